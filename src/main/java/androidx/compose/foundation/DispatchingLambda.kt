/*
 * Bundles seven different one-argument callbacks into one Function1 class with three untyped
 * captures and an integer branch. invoke casts the captures and its argument to the types the
 * selected target needs and returns that target's result. Branches 0 to 5 forward to tooltip
 * semantics, lazy staggered grid placement and text field selection helpers. Every other branch
 * value builds a lifecycle observer inline. A mismatched capture or argument type shows up only as
 * a ClassCastException when invoke runs.
 */
package androidx.compose.foundation

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import concurrent.TaskScope
import disposables.LifecycleDisposable
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.e0_2
import lifecycleeffects.LifecycleEffectScope
import lifecycleeffects.LifecycleObserverAdapter

/** Function object shared by several lambdas; [branch] selects which body [invoke] runs. */
class DispatchingLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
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

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return BasicTooltipKt.c(
                first as String,
                second as TaskScope,
                third as BasicTooltipState,
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            )

            // Branches 1 and 2 both target LazyStaggeredGridMeasureKt, but the list and the
            // measure context sit in opposite slots. The order in which first and second are
            // passed to the constructor must match the branch chosen.
            1 -> return LazyStaggeredGridMeasureKt.a(
                first as java.util.List<*>,
                second as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext,
                third as androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
                p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            )

            2 -> return LazyStaggeredGridMeasureKt.c(
                first as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext,
                second as java.util.ArrayList<*>,
                third as androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
                p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            )

            // Branches 3 and 4 both take the selection state in second and an Offset argument.
            // Branch 3 casts its outer captures to d0_2, and branch 4 casts them to Function0.
            3 -> return androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState.l(
                first as d0_2,
                second as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
                third as d0_2,
                p1 as androidx.compose.ui.geometry.Offset
            )

            4 -> return TextFieldSelectionStateKt.a(
                first as kotlin.jvm.functions.Function0<*>,
                second as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
                third as kotlin.jvm.functions.Function0<*>,
                p1 as androidx.compose.ui.geometry.Offset
            )

            5 -> return TextFieldSelectionState_androidKt.d(
                first as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
                second as TaskScope,
                third as android.content.Context,
                p1 as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
            )

            else -> {
                // The fallback arm serves as a DisposableEffect body, taking a
                // DisposableEffectScope. It builds an adapter from the effect scope, a new holder
                // and the effects function, and hands that adapter to the owner's lifecycle.
                val owner = first as androidx.lifecycle.x
                val effectScope = second as LifecycleEffectScope
                val effects = third as kotlin.jvm.functions.Function1<*, *>
                val scope = p1 as DisposableEffectScope
                // A fresh holder is made on each invocation. The same instance goes to both the
                // adapter and the returned LifecycleDisposable, so both refer to one object.
                val resultRef = e0_2()
                val observer = LifecycleObserverAdapter(effectScope, resultRef, effects)
                // The adapter is passed to the lifecycle here, during invoke and before the
                // disposable exists. The disposable then receives that same observer instance
                // along with the owner.
                owner.lifecycle.a(observer)

                return LifecycleDisposable(owner, observer, resultRef, 1)
            }
        }
    }
}
