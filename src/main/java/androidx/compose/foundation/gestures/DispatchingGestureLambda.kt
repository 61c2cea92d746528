/*
 * Dispatches a one-argument gesture callback to one of three targets by branch. Branch 0 is a
 * content-in-view animation step that takes a Float. Branch 1 is a default fling step and the
 * fallback is a mouse wheel scroll step, and both of those take an AnimationScope. Four untyped
 * captures are cast to each target's types when invoke runs.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import concurrent.TaskHandle
import kotlin.jvm.internal.b0

/** Function object shared by several gesture lambdas; [branch] selects which body [invoke] runs. */
class DispatchingGestureLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Sets branch 2, the else arm. Here fourth is declared before third, and invoke passes fourth
     * before third to MouseWheelScrollingLogic.a, so the parameter order follows the call rather
     * than the field names.
     */
    constructor(
        first: b0,
        second: MouseWheelScrollingLogic,
        fourth: NestedScrollScope,
        third: kotlin.jvm.functions.Function1<*, *>
    ) {
        this.branch = 2
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return `ContentInViewNode$launchAnimation$2$1`.g(
                first as androidx.compose.foundation.gestures.ContentInViewNode,
                second as UpdatableAnimationState,
                third as TaskHandle,
                fourth as NestedScrollScope,
                p1 as Float
            )

            1 -> return `DefaultFlingBehavior$performFling$2`.d(
                first as b0,
                second as ScrollScope,
                third as b0,
                fourth as DefaultFlingBehavior,
                p1 as AnimationScope
            )

            else -> return MouseWheelScrollingLogic.a(
                first as b0,
                second as MouseWheelScrollingLogic,
                fourth as NestedScrollScope,
                third as kotlin.jvm.functions.Function1<*, *>,
                p1 as AnimationScope
            )
        }
    }
}
