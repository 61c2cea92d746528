package app.daemon

import kotlin.jvm.internal.Ref

/**
 * Zero-argument callable. Field kind selects the action, and first and second are captured values
 * cast to the types that branch expects. Any kind other than 12 falls to the final branch.
 */
class CapturedCall(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
): Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Blocks the calling thread until the process exits, then stores its exit code.
            12 -> { (first as Ref.IntRef).element = (second as Process).waitFor(); Unit }
            else -> {
                (first as Function1<String?, Any?>).invoke(second as String?)
                // The callback's result is discarded, so this branch always yields Unit.
                Unit
            }
        }
    }

}
