// Stand-in for Compose's packInts util (also app.util.ViewModelHelpers.packInts).
package app.account

object Packing {
    @JvmStatic
    fun packInts(high: Int, low: Int): Long = (low.toLong() and 4294967295L) or (high.toLong() shl 32)
}
