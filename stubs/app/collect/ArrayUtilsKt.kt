// Made-up name (app.collect.ArrayUtilsKt) of androidx.collection's metadata reset and the stdlib's Array.fill, forwarding to it.
package app.collect

object ArrayUtilsKt {
    // Every control byte back to empty (0x80).
    fun resetLongs(metadata: LongArray) = metadata.fill(-0x7f7f7f7f7f7f7f80L)

    fun fillFrom(array: Array<Any?>, element: Any?, fromIndex: Int, toIndex: Int) = array.fill(element, fromIndex, toIndex)
}
