/*
 * Lazy iterator over a SequenceImpl source that works in one of two modes picked by the
 * constructor. Mode 0 skips every element the sequence's predicate accepts and yields the rest.
 * Mode 1 yields elements only while the predicate accepts them and ends at the first rejected one.
 * Both modes share a one-element lookahead: nextState and nextItem hold a prefetched element until
 * next hands it out, and hasNext may be called any number of times without consuming extra input.
 */
package sequences

public class FilteringIterator : Iterator<Any?> {
    var nextItem: Any? = null
    /**
     * Chosen by which constructor is used and never changed afterwards.
     */
    val mode: Int
    val sequence: SequenceImpl
    val iterator: Iterator<Any?>

    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    var nextState: Int

    public constructor(sequence: SequenceImpl) {
        this.mode = 0
        this.sequence = sequence
        // The source must itself be a SequenceImpl, or this cast throws ClassCastException. It is
        // walked through SequenceIterator.
        val source = sequence.source as SequenceImpl
        this.iterator = SequenceIterator(source)
        this.nextState = -1
    }

    /**
     * The Byte value is never read. It only selects this overload, which puts the iterator in the
     * take-while mode over any Sequence source.
     */
    public constructor(sequence: SequenceImpl, marker: Byte) {
        this.mode = 1
        this.sequence = sequence
        this.iterator = (sequence.source as Sequence<Any?>).iterator()
        this.nextState = -1
    }

    // Skips items matching the function and stops at the first one that does not match.
    fun advanceFiltering() {
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Example with predicate x < 3 over 1, 2, 3, 4: 1 and 2 are skipped, and the call
            // stops holding 3. The next call then yields 4.
            if (!(sequence.function as (Any?) -> Boolean)(element)) {
                nextItem = element
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    // Takes the next item only while it still matches the function.
    fun advanceWhile() {
        if (iterator.hasNext()) {
            val element = iterator.next()
            // With predicate x < 3 over 1, 2, 3, 4, this yields 1 and 2. The 3 is pulled from the
            // source and discarded, and nextState becomes 0. Because advancing only happens while
            // nextState is -1, the iterator stays finished even though 4 remains.
            if ((sequence.function as (Any?) -> Boolean)(element)) {
                nextState = 1
                nextItem = element
                return
            }
        }
        nextState = 0
    }

    /**
     * Does not consume anything once an item is prefetched. Repeated calls return the cached
     * answer until next clears it.
     */
    public override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (nextState == -1) {
                    advanceFiltering()
                }
                return nextState == 1
            }
            else -> {
                if (nextState == -1) {
                    advanceWhile()
                }
                return nextState == 1
            }
        }
    }

    public override fun next(): Any? {
        when (mode) {
            0 -> {
                if (nextState == -1) {
                    advanceFiltering()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }
                val lastReturned = nextItem
                nextItem = null
                // Resetting to -1 makes the following hasNext or next pull a fresh element.
                // Clearing nextItem drops the reference to the returned value.
                nextState = -1
                return lastReturned
            }
            else -> {
                if (nextState == -1) {
                    advanceWhile()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }
                val lastReturned = nextItem
                nextItem = null
                nextState = -1
                return lastReturned
            }
        }
    }
}
