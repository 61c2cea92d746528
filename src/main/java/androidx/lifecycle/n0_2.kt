package androidx.lifecycle

/** A supplier of a fixed value: the seed that starts a generated sequence (Sequences.generateSequence passes kind 1). */
class n0_2(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
