package sequences

/** A supplier of a fixed value: the seed that starts a generated sequence (Sequences.generateSequence passes kind 1). */
class SeedSupplier(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
