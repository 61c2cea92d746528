/*
 * Packs the captures of three different one-argument callbacks into a single Function1 and routes
 * each call by an integer branch. Branch 0 draws a border through BorderModifierNode, branch 1
 * draws for pull-to-refresh, and any other value calls a MultiParagraph routine that takes a
 * ParagraphInfo. The captures are held untyped and cast back only when invoke runs, so a capture
 * of the wrong type fails with a ClassCastException at call time, not at construction.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.b0
import kotlin.jvm.internal.c0
import kotlin.jvm.internal.e0_2

/** Function object shared by several draw lambdas; [branch] selects which body [invoke] runs. */
class DispatchingDrawLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val value: Long
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, value: Long, third: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.value = value
        this.third = third
    }

    /**
     * Fixes branch to 2, which reaches the else arm of invoke. The typed parameters here therefore
     * match exactly the casts made for the MultiParagraph call.
     */
    constructor(
        value: Long,
        first: FloatArray,
        second: c0,
        third: b0
    ) {
        this.branch = 2
        this.value = value
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Each arm returns the target's result unchanged. The argument p1 is cast to the one type the
     * chosen arm needs.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return androidx.compose.foundation.BorderModifierNode.c(
                first as androidx.compose.ui.geometry.Rect,
                second as e0_2,
                value,
                third as androidx.compose.ui.graphics.ColorFilter,
                p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            )

            1 -> return androidx.compose.material3.pulltorefresh.PullToRefreshKt.f(
                first as androidx.compose.material3.internal.FloatProducer,
                second as androidx.compose.runtime.State<*>,
                value,
                third as androidx.compose.ui.graphics.Path,
                p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            )

            else -> return androidx.compose.ui.text.MultiParagraph.b(
                value,
                first as FloatArray,
                second as c0,
                third as b0,
                p1 as androidx.compose.ui.text.ParagraphInfo
            )
        }
    }
}
