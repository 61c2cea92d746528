/*
 * Routes one-argument calls that each need a single captured object to one of seven targets,
 * chosen by the branch given at construction. The targets are click pointer input, marquee drawing
 * and placement, a tooltip DisposableEffect body, border cache drawing, a traversable-node
 * callback in ClickableKt, and ScrollState. The single capture is stored untyped in target, and it
 * is cast together with the argument only when invoke runs.
 */
package androidx.compose.foundation

/** Function object shared by several single-capture lambdas; [branch] selects which body [invoke] runs. */
class DispatchingScopeLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val target: Any?

    constructor(target: Any?, branch: Int) {
        this.branch = branch
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        // Any branch value outside 0 to 5 falls to the ScrollState arm. For that arm, target must
        // be a ScrollState and the argument a Float, or the casts throw.
        when (branch) {
            0 -> return `ClickableNode$createPointerInputNodeIfNeeded$1`.a(
                target as ClickableNode,
                p1 as androidx.compose.ui.geometry.Offset
            )

            1 -> return androidx.compose.foundation.MarqueeModifierNode.b(
                target as androidx.compose.ui.graphics.drawscope.ContentDrawScope,
                p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            )

            2 -> return androidx.compose.foundation.MarqueeModifierNode.a(
                target as androidx.compose.ui.layout.Placeable,
                p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            )

            3 -> return androidx.compose.foundation.BasicTooltipKt.a(
                target as androidx.compose.foundation.BasicTooltipState,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )

            4 -> return androidx.compose.foundation.BorderModifierNode.b(
                target as androidx.compose.foundation.BorderModifierNode,
                p1 as androidx.compose.ui.draw.CacheDrawScope
            )

            5 -> return androidx.compose.foundation.ClickableKt.a(
                target as kotlin.jvm.internal.a0_2,
                p1 as androidx.compose.ui.node.TraversableNode
            )

            else -> return androidx.compose.foundation.ScrollState.e(
                target as androidx.compose.foundation.ScrollState,
                p1 as Float
            )
        }
    }
}
