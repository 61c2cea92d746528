package androidx.compose.animation.core

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.tooling.CompositionErrorContextImpl

import callbacks.ActionCallback
import callbacks.SuspendActionCallback

import channels.ValueChannel

import kotlin.jvm.internal.e0_2

import tracking.ValueSet

/**
 * Zero-argument callable. Field b selects one of fourteen actions, and c and d are captured values
 * cast to the types that branch expects. Any b outside 0 to 12 falls to the final branch.
 */
class b_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
): Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return try {
            when (b) {
                0    -> AnimateAsStateKt.a(c as ValueChannel, d)
                1    -> LazyStaggeredGridItemProviderKt.a(c as State<*>, d as LazyStaggeredGridState)
                2    -> TextFieldSelectionState.f(c as TextFieldSelectionState, d as Handle)
                3    -> SelectionManager_androidKt.f(c as SelectionManager, d as MutableState<Boolean>)
                4    -> TextFieldSelectionManager_androidKt.k(c as TextFieldSelectionManager, d as MutableState<Boolean>)
                5    -> ComposerImpl.f(c as ComposerImpl, d as MovableContentStateReference)
                6    -> NextFrameEndCallbackQueue.a(c as NextFrameEndCallbackQueue, d as Function0<*>)
                7    -> Recomposer.e(c as ValueSet, d as ControlledComposition)
                8    -> RetainKt.a(c as RetainedValueHolder, d as RetainedValuesStore)
                9    -> CompositionErrorContextImpl.b(c as CompositionErrorContextImpl, d)
                // Replaces any action already held by the callback.
                10   -> { (c as ActionCallback).action = d as Function0<Unit>;                                  Unit }
                11   -> { (c as SuspendActionCallback).action = d as Function2<*, *, *>;                        Unit }
                // Blocks the calling thread until the process exits, then stores its exit code.
                12   -> { (c as e0_2).b = (d as Process).waitFor();                                             Unit }
                else -> {
                    (c as Function1<String?, Any?>).invoke(d as String?)
                    // The callback's result is discarded, so this branch always yields Unit.
                    Unit
                }
            }
        } catch (e0: Throwable) {
            // The exception is rethrown unchanged, so callers see the original exception type.
            throw e0
        }
    }

}
