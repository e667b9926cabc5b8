// Stand-in for androidx.collection's MutableScatterMap as compiled code reads it: open-addressed keys and values and the insert-index lookup.
package collection

class GroupMap(capacity: Int) {
    @JvmField val keys: Array<Any?> = arrayOfNulls(maxOf(1, capacity))
    @JvmField val values: Array<Any?> = arrayOfNulls(maxOf(1, capacity))

    /** The slot holding [key], or the inverse of the free slot where it would go. */
    fun findIndex(key: Any): Int {
        var index = (key.hashCode() and Int.MAX_VALUE) % keys.size
        while (true) {
            val found = keys[index] ?: return index.inv()
            if (found == key) return index
            index = (index + 1) % keys.size
        }
    }
}
