/*
 * Checks a read-only map over a LinkedHashMap in which b maps to null. It must equal and hash like
 * an ordinary map, print its entries in insertion order, tell a missing key from a null value, and
 * throw on every mutator.
 */
package app.collect

import app.mapviews.MapImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlyMapTest {
    private val map = MapImpl(linkedMapOf("a" to 1, "b" to null))

    @Test
    fun comparesAndPrintsLikeAMap() {
        assertTrue(map == mapOf("a" to 1, "b" to null))
        assertEquals(mapOf("a" to 1, "b" to null).hashCode(), map.hashCode())
        assertEquals("{a=1, b=null}", map.toString())
        assertTrue(map.containsValue(null))
        assertFalse(map.containsValue(2))
    }

    @Test
    fun absentKeyDiffersFromKeyMappedToNull() {
        // Each map differs from a=1, b=null in one way: null under another key, a missing key, or
        // another value.
        assertFalse(map == mapOf("a" to 1, "c" to null))
        assertFalse(map == mapOf("a" to 1))
        assertFalse(map == mapOf("a" to 2, "b" to null))
    }

    @Test
    fun everyMutatorThrows() {
        assertThrows(UnsupportedOperationException::class.java) { map.put("c", 3) }
        assertThrows(UnsupportedOperationException::class.java) { map.putAll(mapOf("c" to 3)) }
        assertThrows(UnsupportedOperationException::class.java) { map.remove("a") }
        assertThrows(UnsupportedOperationException::class.java) { map.clear() }
    }
}
