package app.collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ReadOnlySetTest {
    private fun readOnlySetOf(vararg elements: String?) = object : ReadOnlySet<String?>() {
        override val size: Int get() = elements.size
        override fun iterator(): MutableIterator<String?> = elements.toMutableList().iterator()
    }

    @Test
    fun equalsAndHashCodeIgnoreOrder() {
        val set = readOnlySetOf("b", null, "a")
        assertEquals(setOf("a", "b", null), set)
        assertEquals(setOf("a", "b", null).hashCode(), set.hashCode())
        assertNotEquals(setOf("a", "b"), set)
        assertNotEquals(setOf("a", "b", "c"), set)
        assertNotEquals(listOf("b", null, "a"), set)
    }
}
