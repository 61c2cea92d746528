package sequences

/** Finds the next delimiter of a text from an index: its start and length, or null when there is none. */
typealias DelimiterFinder = (CharSequence, Int) -> Pair<Int, Int>?
