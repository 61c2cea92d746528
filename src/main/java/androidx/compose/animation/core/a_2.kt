/*
 * Dispatches on b, passing the four stored values plus the argument to one of two static helpers.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.b0

import scope.SettingsRepository2

class a_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Int,
): Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the Animatable helper; any other b selects the InfiniteTransition one.
        // Stored values of the wrong class throw ClassCastException.
        return when (b) {
            0 -> `Animatable$runAnimation$2`.d(c as Animatable<*, *>, d as AnimationState<*, *>, e as Function1<*, *>, f as a0_2, p1 as AnimationScope<*, *>)
            else -> `InfiniteTransition$run$1$1`.d(c as MutableState<Int>, d as InfiniteTransition, e as b0, f as SettingsRepository2, p1 as Long?)
        }
    }

}
