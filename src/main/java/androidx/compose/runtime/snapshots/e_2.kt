package androidx.compose.runtime.snapshots

/** Finds the next delimiter of a text from an index: its start and length, or null when there is none. */
typealias e_2 = (CharSequence, Int) -> Pair<Int, Int>?
