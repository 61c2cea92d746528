/*
 * Holds a Float amount as an unboxed field beside two untyped captures and routes invoke by
 * branch. Branch 0 steps an UpdatableAnimationState with a Long. Branch 1 runs a
 * LazyLayoutScrollScope step with an AnimationScope. Any other value draws a cursor handle from an
 * ImageBitmap and a ColorFilter. Because amount is a typed Float, it needs no cast, and only the
 * two captures and the argument are cast per branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import kotlin.jvm.internal.b0

/** Function object capturing a float amount, shared by several lambdas; [branch] selects which body [invoke] runs. */
class AnimationAmountLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val amount: Float
    val first: Any?
    val second: Any?

    constructor(amount: Float, first: Any?, second: Any?, branch: Int) {
        this.branch = branch
        this.amount = amount
        this.first = first
        this.second = second
    }

    /**
     * Always sets branch 0. The parameters are typed to match that arm's casts, with amount in the
     * middle position rather than first.
     */
    constructor(first: UpdatableAnimationState, amount: Float, second: kotlin.jvm.functions.Function1<*, *>) {
        this.branch = 0
        this.first = first
        this.amount = amount
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return UpdatableAnimationState.b(
                first as UpdatableAnimationState,
                amount,
                second as kotlin.jvm.functions.Function1<*, *>,
                p1 as Long
            )

            1 -> return LazyLayoutScrollScopeKt.b(
                amount,
                first as b0,
                second as LazyLayoutScrollScope,
                p1 as AnimationScope
            )

            else -> return androidx.compose.foundation.text.AndroidCursorHandle_androidKt.a(
                amount,
                first as androidx.compose.ui.graphics.ImageBitmap,
                second as androidx.compose.ui.graphics.ColorFilter,
                p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            )
        }
    }
}
