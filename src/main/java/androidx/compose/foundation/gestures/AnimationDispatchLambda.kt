/*
 * Carries five untyped captures and dispatches on branch. Branch 0 runs a mouse wheel scroll step
 * that takes a Float, and every other value forwards to AnchoredDraggableState.h. Each capture is
 * cast to its target's type at invoke time, so callers must fill the slots in the order the branch
 * expects.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.b0
import kotlin.jvm.internal.e0_2

/** Function object shared by several animation lambdas; [branch] selects which body [invoke] runs. */
class AnimationDispatchLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        branch: Int
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(p1: Any?): Any? {
        // Branch 0 requires a Float argument. The other arm passes p1 through as Any?, so only its
        // five captures are checked by casts.
        when (branch) {
            0 -> return `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.d(
                first as MouseWheelScrollingLogic,
                second as e0_2,
                third as b0,
                fourth as ScrollingLogic,
                fifth as a0_2,
                p1 as Float
            )

            else -> return AnchoredDraggableState.h(
                first as kotlin.jvm.functions.Function1<*, *>,
                second as kotlin.jvm.functions.Function0<*>,
                third as androidx.compose.animation.core.AnimationSpec<*>,
                fourth as androidx.compose.animation.core.DecayAnimationSpec<*>,
                fifth as kotlin.jvm.functions.Function1<*, *>,
                p1
            )
        }
    }
}
