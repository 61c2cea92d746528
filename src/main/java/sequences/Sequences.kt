/*
 * Helpers that build sequences from a seed or an iterator and collect a sequence into a list.
 */
package sequences

object Sequences {
    fun generateSequence(seed: Any?, nextFunction: (Any?) -> Any?): Sequence<Any?> {
        // A null seed gives an empty sequence at once, without calling nextFunction.
        if (seed == null) {
            return emptySequence()
        }
        return SequenceImpl(SeedSupplier(seed, 1), nextFunction, 1)
    }

    fun asSequence(iterator: Iterator<Any?>): Sequence<Any?> {
        // The iterator can be consumed only once. constrainOnce makes a second iterator() call
        // throw IllegalStateException.
        return Sequence { iterator }.constrainOnce()
    }

    fun toList(sequence: Sequence<Any?>): List<Any?> {
        val it = sequence.iterator()
        // Empty and single-element results return emptyList and listOf, so an ArrayList is
        // allocated only when there are at least two elements.
        if (!it.hasNext()) {
            return emptyList()
        }
        val firstItem = it.next()
        if (!it.hasNext()) {
            return listOf(firstItem)
        }
        val list = ArrayList<Any?>()
        list.add(firstItem)
        while (it.hasNext()) {
            list.add(it.next())
        }
        return list
    }
}
