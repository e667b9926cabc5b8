/*
 * Gives maps read-only behavior by casting this to MapImpl for the count and for building key,
 * value and entry views; each mutator throws UnsupportedOperationException. Value search, hashing
 * and toString go through the entries view, and equals looks up each of the other map's keys here.
 * A subclass must itself be a MapImpl, or the casts fail with ClassCastException. Each access to
 * keys, values or entries creates a new view object.
 */
package app.collect

import kotlin.jvm.internal.markers.KMutableMap
import app.format.ToStringTransform
import app.mapviews.EntrySetView
import app.mapviews.MapImpl
import app.mapviews.ValuesView

/** Base for read-only maps backed by [MapImpl]; every mutating call throws. */
public abstract class ReadOnlyMap<K, V> : MutableMap<K, V>, KMutableMap {

    /**
     * Reads the count straight from MapImpl rather than counting entries.
     */
    final override val size: Int
        get() {
            val this_ = this as MapImpl
            return this_.count
        }

    final override fun isEmpty(): Boolean {
        val this_ = this as MapImpl
        return this_.count == 0
    }

    /**
     * Linear scan over a new entries view, returning false at once for an empty map.
     */
    override fun containsValue(value: V): Boolean {
        val entries = entries
        if (entries.isEmpty()) return false
        for (entry in entries) {
            if (entry.value == value) return true
        }
        return false
    }

    /**
     * Equal when sizes match and each of the other map's entries has an equal value here; because
     * get returns null both for a null value and for an absent key, containsKey settles that case,
     * so {a=null} never equals a same-size map lacking a. A null entry makes the result false.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        val this_ = this as MapImpl
        val this_size = this_.count
        if (this_size != other.size) return false
        @Suppress("UNCHECKED_CAST")
        val lookup = this as Map<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        for (entry in other.entries as Iterable<Map.Entry<*, *>?>) {
            if (entry == null) return false
            val key = entry.key
            val value = entry.value
            val thisValue = lookup.get(key)
            if (value != thisValue) return false
            if (thisValue == null && !lookup.containsKey(key)) return false
        }
        return true
    }

    /**
     * Depends only on the entry view's hash, not on this map's concrete type.
     */
    final override fun hashCode(): Int {
        return entries.hashCode()
    }

    final override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override val keys: MutableSet<K>
        get() {
            val this_ = this as MapImpl
            // The second EntrySetView argument selects the view; keys pass 1 and entries pass 0.
            val keySet = EntrySetView<K>(this_, 1)
            return keySet
        }

    final override val values: MutableCollection<V>
        get() {
            val this_ = this as MapImpl
            val valuesCollection = ValuesView<V>(this_)
            return valuesCollection
        }

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            val this_ = this as MapImpl
            val entrySet = EntrySetView<MutableMap.MutableEntry<K, V>>(this_, 0)
            return entrySet
        }

    final override fun put(key: K, value: V): V? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun putAll(from: Map<out K, V>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun remove(key: K): V? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Joins entries between braces with ", ", formatting each through a ToStringTransform built
     * with this map.
     */
    final override fun toString(): String {
        return entries.joinToString(prefix = "{", postfix = "}", separator = ", ", transform = ToStringTransform(13, this))
    }

}
