/*
 * Checks that a set defined only by a size and an iterator over its elements gets set equality and
 * hash code that ignore order and allow null.
 */
package app.collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlySetTest {
    /**
     * Every iterator call copies the elements into a new list, so each iteration starts from the
     * first element again.
     */
    private fun readOnlySetOf(vararg elements: String?) = object : ReadOnlySet<String?>() {
        override val size: Int get() = elements.size
        override fun iterator(): MutableIterator<String?> = elements.toMutableList().iterator()
    }

    @Test
    fun equalsAndHashCodeIgnoreOrder() {
        val set = readOnlySetOf("b", null, "a")
        assertTrue(set == setOf("a", "b", null))
        assertEquals(setOf("a", "b", null).hashCode(), set.hashCode())
        assertFalse(set == setOf("a", "b"))
        assertFalse(set == setOf("a", "b", "c"))
        assertFalse(set == listOf("b", null, "a"))
    }
}
