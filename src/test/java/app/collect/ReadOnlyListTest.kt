/*
 * Checks a read-only list built from an enum's values against the java.util.List contract. It
 * covers equality and hash code with ordinary lists, sublists and index searches, list iterators
 * started at a position, and mutators that throw UnsupportedOperationException.
 */
package app.collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import util.enums.EnumEntries

class ReadOnlyListTest {
    /**
     * Four distinct constants give a list of size 4 for the index and iterator tests.
     */
    enum class Step { ONE, TWO, THREE, TWO_AGAIN }

    private val list: ReadOnlyList<Step> = EnumEntries(Step.values())

    @Test
    fun equalsAndHashCodeFollowTheListContract() {
        assertTrue(list == listOf(Step.ONE, Step.TWO, Step.THREE, Step.TWO_AGAIN))
        assertEquals(listOf(Step.ONE, Step.TWO, Step.THREE, Step.TWO_AGAIN).hashCode(), list.hashCode())
        assertFalse(list == listOf(Step.ONE, Step.TWO, Step.THREE))
        assertFalse(list == listOf(Step.TWO, Step.ONE, Step.THREE, Step.TWO_AGAIN))
        // A set with the same elements is not equal, since list equality holds only with another
        // List.
        assertFalse(list == setOf(Step.ONE, Step.TWO, Step.THREE, Step.TWO_AGAIN))
    }

    @Test
    fun subListSearchesForwardAndBackward() {
        // subList(1, 4) holds TWO, THREE and TWO_AGAIN with indices starting at 0, so THREE is at
        // 1 and ONE, left outside, gives -1.
        val sub = list.subList(1, 4)
        assertTrue(sub == listOf(Step.TWO, Step.THREE, Step.TWO_AGAIN))
        assertEquals(1, sub.indexOf(Step.THREE))
        assertEquals(1, sub.lastIndexOf(Step.THREE))
        assertEquals(-1, sub.lastIndexOf(Step.ONE))
        // An iterator started at 4 sits after the last element; previous() returns that element
        // and moves the cursor back to 3.
        val iterator = list.listIterator(4)
        assertEquals(Step.TWO_AGAIN, iterator.previous())
        assertEquals(3, iterator.nextIndex())
    }

    @Test
    fun everyMutatorThrows() {
        assertThrows(UnsupportedOperationException::class.java) { list.add(0, Step.ONE) }
        assertThrows(UnsupportedOperationException::class.java) { list.addAll(0, listOf(Step.ONE)) }
        assertThrows(UnsupportedOperationException::class.java) { list.removeAt(0) }
        assertThrows(UnsupportedOperationException::class.java) { list[0] = Step.TWO }
    }
}
