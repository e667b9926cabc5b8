/*
 * Checks EnumEntries as a list over an enum array: its size, indexing, membership, positions,
 * bounds errors, and an array that is not in ordinal order.
 */
package util.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumEntriesTest {
    enum class Tone { LOW, MID, HIGH }

    private val entries = EnumEntries(Tone.values())

    @Test
    fun looksUpEntriesByIndexAndOrdinal() {
        assertEquals(3, entries.size)
        assertEquals(Tone.MID, entries[1])
        assertTrue(entries.contains(Tone.HIGH))
        assertEquals(2, entries.indexOf(Tone.HIGH))
        assertEquals(2, entries.lastIndexOf(Tone.HIGH))
        assertEquals(listOf(Tone.LOW, Tone.MID, Tone.HIGH), entries.toList())
    }

    @Test
    fun indexOutsideTheEntriesThrows() {
        assertThrows(IndexOutOfBoundsException::class.java) { entries[3] }
        assertThrows(IndexOutOfBoundsException::class.java) { entries[-1] }
    }

    @Test
    fun entriesOutOfOrdinalOrderAreNotFound() {
        // The test expects lookups by ordinal: HIGH's ordinal 2 lies outside this two-entry array,
        // and LOW's ordinal 0 holds HIGH, so neither is found.
        val shifted = EnumEntries(arrayOf(Tone.HIGH, Tone.LOW))
        assertFalse(shifted.contains(Tone.HIGH))
        assertFalse(shifted.contains(Tone.LOW))
        assertEquals(-1, shifted.indexOf(Tone.LOW))
    }
}
