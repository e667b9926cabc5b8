// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.lazy.layout): a lazy layout's content as intervals of items.
package androidx.compose.foundation.lazy.layout

/** Runs of items, each run with the value that makes its items. */
interface IntervalList<out T> {
    val size: Int
    operator fun get(index: Int): Interval<T>

    class Interval<out T>(val startIndex: Int, val size: Int, val value: T)
}

class MutableIntervalList<T> : IntervalList<T> {
    private val intervals = ArrayList<IntervalList.Interval<T>>()
    override var size = 0
        private set

    fun addInterval(size: Int, value: T) {
        // A negative size is still added here and lowers the total, while Compose rejects a
        // negative size.
        if (size == 0) return
        intervals.add(IntervalList.Interval(this.size, size, value))
        this.size += size
    }

    /** The interval holding the item at [index]. */
    override fun get(index: Int): IntervalList.Interval<T> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = intervals.size - 1
        while (low < high) {
            val mid = (low + high + 1) / 2
            if (intervals[mid].startIndex <= index) low = mid else high = mid - 1
        }
        return intervals[low]
    }
}

abstract class LazyLayoutIntervalContent<Interval : LazyLayoutIntervalContent.Interval> {
    abstract val intervals: IntervalList<Interval>

    interface Interval {
        val key: ((index: Int) -> Any)? get() = null
        val type: (index: Int) -> Any? get() = { null }
    }
}

/** The key of an item given none: its index, as a value that no app key equals. */
data class DefaultLazyKey(private val index: Int)

fun getDefaultLazyLayoutKey(index: Int): Any = DefaultLazyKey(index)
