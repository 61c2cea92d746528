package iteration

import sequences.SequenceImpl

/**
 * Iterator of a mode-1 SequenceImpl: the first item comes from the source supplier, each next one
 * is the function of the one before, and the first null ends it.
 */
public class GeneratorIterator(private val sequence: SequenceImpl) : Iterator<Any?> {
    private var nextItem: Any? = null

    // -2: nothing taken yet, -1: to compute from nextItem, 0: ended, 1: nextItem is ready
    private var nextState = -2

    @Suppress("UNCHECKED_CAST")
    private fun advance() {
        nextItem = if (nextState == -2) (sequence.source as () -> Any?)() else (sequence.function as (Any?) -> Any?)(nextItem)
        nextState = if (nextItem == null) 0 else 1
    }

    public override fun hasNext(): Boolean {
        if (nextState < 0) advance()
        return nextState == 1
    }

    public override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        nextState = -1
        return nextItem
    }
}
