/*
 * Checks small pieces that run without the app: how desync method names parse and map, the
 * SequenceImpl modes and Sequences helpers, which sharing commands ask for a restart, a day name,
 * and CommandResult's equality and text. Each test builds its inputs inline and compares them with
 * literal values, so no state passes from one test to the next.
 */
package com.ralnoren.netrix

import app.daemon.CommandResult
import app.daemon.shouldRestart
import app.util.TileUtils
import com.ralnoren.netrix.data.DesyncMethod
import java.time.DayOfWeek
import java.util.Locale
import kotlinx.coroutines.flow.SharingCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sequences.SequenceImpl
import sequences.Sequences

class LibraryCallsTest {
    @Test
    fun desyncMethodsParseAndMap() {
        assertEquals(DesyncMethod.DISORDER_REVERSE, DesyncMethod.fromRootPreference("DISORDER_REVERSE"))
        // The VPN parse turns DISORDER_REVERSE into SPLIT while the root parse keeps it, and the
        // plain parse below turns DISORDER into SPLIT as well.
        assertEquals(DesyncMethod.SPLIT, DesyncMethod.fromVpnPreference("DISORDER_REVERSE"))
        assertEquals(DesyncMethod.FAKE, DesyncMethod.fromPreference("FAKE"))
        assertEquals(DesyncMethod.SPLIT, DesyncMethod.fromPreference("DISORDER"))
        // The lookup is case-sensitive: "fake" falls back to SPLIT just as null and an unknown
        // name do.
        for (unknown in listOf(null, "fake", "BOGUS")) assertEquals(DesyncMethod.SPLIT, DesyncMethod.fromRootPreference(unknown))
        // Read in the declaration order of the five entries: every entry but the last becomes
        // SPLIT for the VPN stream, and FAKE stays FAKE.
        assertEquals(
            listOf(DesyncMethod.SPLIT, DesyncMethod.SPLIT, DesyncMethod.SPLIT, DesyncMethod.SPLIT, DesyncMethod.FAKE),
            DesyncMethod.entries.map { it.safeForVpnStream() },
        )
        // Dropping the reverse maps the first two entries to SPLIT and the next two to DISORDER,
        // and leaves FAKE alone.
        assertEquals(
            listOf(DesyncMethod.SPLIT, DesyncMethod.SPLIT, DesyncMethod.DISORDER, DesyncMethod.DISORDER, DesyncMethod.FAKE),
            DesyncMethod.entries.map { it.withoutReverse() },
        )
    }

    @Test
    fun generateSequenceRunsUntilNullAndANullSeedGivesNothing() {
        // The seed 1 is the first item and each step adds one, but the step returns null once it
        // reaches 4, so 4 is the last item.
        assertEquals(listOf(1, 2, 3, 4), Sequences.toList(Sequences.generateSequence(1) { if ((it as Int) < 4) it + 1 else null }))
        // With a null seed the step is never called; if it were, the AssertionError would fail the
        // test.
        assertEquals(emptyList<Any?>(), Sequences.toList(Sequences.generateSequence(null) { throw AssertionError("called") }))
    }

    @Test
    fun asSequenceIteratesOnce() {
        val sequence = Sequences.asSequence(listOf<Any?>("a", "b").iterator())
        assertEquals(listOf("a", "b"), Sequences.toList(sequence))
        // The sequence wraps a single iterator, so asking it for a second iterator after the first
        // pass throws.
        assertThrows(IllegalStateException::class.java) { sequence.iterator() }
    }

    @Test
    fun toListKeepsEveryItem() {
        assertEquals(emptyList<Any?>(), Sequences.toList(emptySequence()))
        assertEquals(listOf("one"), Sequences.toList(sequenceOf("one")))
        assertEquals(listOf(1, null, 3), Sequences.toList(sequenceOf(1, null, 3)))
    }

    @Test
    fun filterModeSkipsRunsOfMatches() {
        // Mode 3 with the identity function wraps the plain sequence as a SequenceImpl that the
        // next SequenceImpl reads from.
        val mapped = SequenceImpl(sequenceOf<Any?>(2, 4, 1, 6, 8, 3), { x: Any? -> x }, 3)
        // Mode 0 drops every item the predicate matches: of 2, 4, 1, 6, 8, 3 the even numbers go,
        // leaving 1 and 3.
        assertEquals(listOf(1, 3), SequenceImpl(mapped, { x: Any? -> (x as Int) % 2 == 0 }, 0).toList())
    }

    @Test
    fun takeWhileStopsAtTheFirstMissForGood() {
        // With no mode given, the predicate ends the sequence at its first miss: 5 stops it, and
        // the later 1 is never given even though it matches.
        assertEquals(listOf(1, 2), SequenceImpl(sequenceOf<Any?>(1, 2, 5, 1), { x: Any? -> (x as Int) < 3 }).toList())
    }

    @Test
    fun mapModeAppliesTheFunction() {
        assertEquals(listOf(10, 20, 30), SequenceImpl(sequenceOf<Any?>(1, 2, 3), { x: Any? -> (x as Int) * 10 }, 3).toList())
    }

    @Test
    fun textModeGivesTheRangesBetweenDelimiters() {
        // The finder returns the next comma's index paired with the delimiter length 1, or null
        // when no comma is left.
        val comma = { text: CharSequence, from: Int -> text.indexOf(',', from).takeIf { it >= 0 }?.let { it to 1 } }
        // Each range covers the text between commas: "a" at 0..0, "bb" at 2..3, the empty piece
        // between the commas at 4 and 5 as 5..4, and "c" at 6..6.
        assertEquals(listOf(0..0, 2..3, 5..4, 6..6), SequenceImpl("a,bb,,c", comma).toList())
        // Empty text still gives one range, the empty 0..-1, rather than no ranges.
        assertEquals(listOf(0..-1), SequenceImpl("", comma).toList())
    }

    @Test
    fun onlyStartDoesNotRestart() {
        // Only START answers false; both STOP commands ask for a restart.
        assertFalse(SharingCommand.START.shouldRestart())
        assertTrue(SharingCommand.STOP.shouldRestart())
        assertTrue(SharingCommand.STOP_AND_RESET_REPLAY_CACHE.shouldRestart())
    }

    @Test
    fun dayNamesStandAlone() {
        assertEquals("Monday", TileUtils.getDisplayDayName(DayOfWeek.MONDAY, Locale.US))
    }

    @Test
    fun commandResultsMatchOnEveryField() {
        val result = CommandResult(0, "out", "err", true)
        assertEquals(CommandResult(0, "out", "err", true), result)
        assertEquals(CommandResult(0, "out", "err", true).hashCode(), result.hashCode())
        // Each of these results differs from the original in exactly one of the four fields, so
        // every field takes part in equality.
        for (other in listOf(CommandResult(1, "out", "err", true), CommandResult(0, "x", "err", true), CommandResult(0, "out", "x", true), CommandResult(0, "out", "err", false))) {
            assertNotEquals(other, result)
        }
        // The text lists success first, ahead of the exit code, although the constructor takes it
        // as its last argument.
        assertEquals("CommandResult(success=true, exitCode=0, output=out, error=err)", result.toString())
    }
}
