// Stands in for the Kotlin stdlib's AbstractList.SubList.
package app.collect

class ReadOnlySubList<E>(private val list: List<E>, private val fromIndex: Int, toIndex: Int) : ReadOnlyList<E>() {
    override val size: Int = toIndex - fromIndex

    init {
        if (fromIndex < 0 || toIndex > list.size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return list[fromIndex + index]
    }
}
