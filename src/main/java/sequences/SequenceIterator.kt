package sequences

/** Iterator of a mode-3 SequenceImpl: hands on the function applied to each item of the source sequence. */
public class SequenceIterator(private val sequence: SequenceImpl) : Iterator<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val iterator = (sequence.source as Sequence<Any?>).iterator()

    public override fun hasNext(): Boolean = iterator.hasNext()

    @Suppress("UNCHECKED_CAST")
    public override fun next(): Any? = (sequence.function as (Any?) -> Any?)(iterator.next())
}
