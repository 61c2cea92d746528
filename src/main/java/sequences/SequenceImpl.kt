/*
 * A single Sequence class whose mode tag decides which iterator type iterator() returns, and so
 * whether it filters, takes while, generates or splits text. Each iterator reads the source and
 * function stored here through the SequenceImpl it is given.
 */
package sequences

import collections.TextIterator
import iteration.GeneratorIterator

public class SequenceImpl : Sequence<Any?> {
    val mode: Int
    val source: Any?
    val function: Function<*>

    /**
     * This overload always uses mode 2, the take-while iteration in FilteringIterator.
     */
    public constructor(source: Sequence<Any?>, function: Function1<*, *>) {
        this.mode = 2
        this.source = source
        this.function = function
    }

    /**
     * The caller supplies the mode directly. Values outside 0 to 3 fall to the text iterator in
     * iterator().
     */
    public constructor(source: Any?, function: Function1<*, *>, mode: Int) {
        this.mode = mode
        this.source = source
        this.function = function
    }

    /**
     * Text input always uses mode 4, which iterator() handles in its else branch.
     */
    public constructor(input: CharSequence, function: DelimiterFinder) {
        this.mode = 4
        this.source = input
        this.function = function
    }

    /**
     * Each call builds a new iterator, so the sequence can be walked more than once as long as its
     * source allows it.
     */
    public override fun iterator(): Iterator<Any?> {
        return when (this.mode) {
            0 -> FilteringIterator(this)
            1 -> GeneratorIterator(this)
            2 -> FilteringIterator(this, 0.toByte())
            3 -> SequenceIterator(this)
            else -> TextIterator(this)
        }
    }
}
