/*
 * Routes two-argument pointer and scroll callbacks by branch. Branch 0 hands a PointerInputChange
 * and an Offset to the drag gesture node's pointer input handling, together with a VelocityTracker
 * capture. Any other value forwards two Floats to a scrollable semantics scroll-by step with a
 * ScrollingLogic and a NestedScrollScope. Three untyped captures are cast per branch when invoke
 * runs, so their slot order must match the chosen target.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.b0
import kotlin.jvm.internal.d0_2

/** Two-argument function object shared by several lambdas; [branch] selects which body [invoke] runs. */
class PointerDispatchFunction : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    val branch: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> return `DragGestureNode$initializePointerInputNode$1`.c(
                first as DragGestureNode,
                second as d0_2,
                third as androidx.compose.ui.input.pointer.util.VelocityTracker,
                p1 as androidx.compose.ui.input.pointer.PointerInputChange,
                p2 as androidx.compose.ui.geometry.Offset
            )

            else -> return `ScrollableKt$semanticsScrollBy$2`.d(
                first as b0,
                second as ScrollingLogic,
                third as NestedScrollScope,
                p1 as Float,
                p2 as Float
            )
        }
    }
}
