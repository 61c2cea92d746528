package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

/**
 * Zero-argument callable. Field b selects the action, and c and d are captured values cast to the
 * types that branch expects. Any b other than 12 falls to the final branch.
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
                // Blocks the calling thread until the process exits, then stores its exit code.
                12   -> { (c as Ref.IntRef).element = (d as Process).waitFor();                                             Unit }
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
