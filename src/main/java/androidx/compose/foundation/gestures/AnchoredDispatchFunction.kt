/*
 * Combines four two-argument callbacks into one Function2 keyed by an integer branch: three
 * scroll-by steps and one anchored drag step. Branches 0 and 3 take two Floats, while branches 1
 * and 2 take two Offsets. logic is kept as Serializable and scope as Any?, and both are cast to
 * the branch's types inside invoke.
 */
package androidx.compose.foundation.gestures

import java.io.Serializable
import kotlin.jvm.internal.b0
import kotlin.jvm.internal.d0_2

/** Two-argument function object shared by several scroll lambdas; [branch] selects which body [invoke] runs. */
class AnchoredDispatchFunction : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    val branch: Int
    val scope: Any?
    val logic: Serializable?

    constructor(scope: AnchoredDragScope, logic: b0) {
        this.branch = 3
        this.scope = scope
        this.logic = logic
    }

    /**
     * The general constructor takes logic first and scope second, the reverse of the typed
     * constructor.
     */
    constructor(logic: Serializable?, scope: Any?, branch: Int) {
        this.branch = branch
        this.logic = logic
        this.scope = scope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> return `ScrollExtensionsKt$animateScrollBy$2`.d(
                logic as b0,
                scope as ScrollScope,
                p1 as Float,
                p2 as Float
            )

            1 -> return `ScrollExtensionsKt$animateScrollBy$4`.d(
                logic as d0_2,
                scope as Scroll2DScope,
                p1 as androidx.compose.ui.geometry.Offset,
                p2 as androidx.compose.ui.geometry.Offset
            )

            2 -> return `Scrollable2DKt$semanticsScrollBy$2`.d(
                logic as d0_2,
                scope as NestedScrollScope,
                p1 as androidx.compose.ui.geometry.Offset,
                p2 as androidx.compose.ui.geometry.Offset
            )

            else -> return AnchoredDraggableKt.f(
                scope as AnchoredDragScope,
                logic as b0,
                p1 as Float,
                p2 as Float
            )
        }
    }
}
