/*
 * Shares one Function2 between horizontal and vertical drag detection. Both arms pass the same
 * accumulator capture along with a PointerInputChange and a Float.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.b0

/** Drag callback shared by horizontal and vertical detection; [branch] selects the axis. */
class DragDispatchFunction : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    val branch: Int
    val accumulator: b0

    constructor(accumulator: b0, branch: Int) {
        this.branch = branch
        this.accumulator = accumulator
    }

    /**
     * Only branch 0 selects the horizontal handler. A value of 1, or any other value, selects the
     * vertical one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> return `DragGestureDetectorKt$detectHorizontalDragGestures$5`.d(
                accumulator,
                p1 as androidx.compose.ui.input.pointer.PointerInputChange,
                p2 as Float
            )

            else -> return `DragGestureDetectorKt$detectVerticalDragGestures$5`.d(
                accumulator,
                p1 as androidx.compose.ui.input.pointer.PointerInputChange,
                p2 as Float
            )
        }
    }
}
