/*
 * Presents an enum's constant array as a read-only, serializable list with a bounds-checked get.
 */
package util.enums

import app.collect.ReadOnlyList
import java.io.Serializable

class EnumEntries<E : Enum<E>>(val entries: Array<E>) : ReadOnlyList<E>(), ElementAt<E>, Serializable {
    override val size: Int get() = entries.size
    
    override fun get(index: Int): E {
        val size = entries.size
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return entries[index]
    }
    
    override fun contains(element: E): Boolean {
        // The ordinal is used as a direct index, so a constant counts as present only if it sits
        // at its own ordinal.
        return entries.getOrNull(element.ordinal) == element
    }
    
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }
    
    /**
     * Lookup by ordinal gives at most one position, so the last index is the same as the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
