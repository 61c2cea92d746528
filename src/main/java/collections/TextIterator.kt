package collections

import sequences.DelimiterFinder
import sequences.SequenceImpl

/**
 * Iterator of a mode-4 SequenceImpl: the ranges of the source text between the delimiters that the
 * function finds, the last one running to the end of the text.
 */
public class TextIterator(private val sequence: SequenceImpl) : Iterator<Any?> {
    private val input = sequence.source as CharSequence
    private var currentStart = 0
    private var searchIndex = 0
    private var nextItem: IntRange? = null

    // -1: to compute, 0: ended, 1: nextItem is ready
    private var nextState = -1

    @Suppress("UNCHECKED_CAST")
    private fun advance() {
        if (searchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        val match = if (searchIndex > input.length) null else (sequence.function as DelimiterFinder)(input, searchIndex)
        if (match == null) {
            nextItem = currentStart..input.length - 1
            searchIndex = -1
        } else {
            val (index, length) = match
            nextItem = currentStart until index
            currentStart = index + length
            // An empty delimiter moves the search on by one, so it cannot match the same place again.
            searchIndex = currentStart + if (length == 0) 1 else 0
        }
        nextState = 1
    }

    public override fun hasNext(): Boolean {
        if (nextState == -1) advance()
        return nextState == 1
    }

    public override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val item = nextItem
        nextItem = null
        nextState = -1
        return item
    }
}
