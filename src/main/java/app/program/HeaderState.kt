/*
 * Header data; title stays private, read only through titleRes, yet still counts in equality and
 * copy.
 */
package app.program

/** A header's place in a sequence, whether it is highlighted, and its title (ScreenContent3's header kind). */
data class HeaderState(val step: Int, val highlighted: Boolean, private val title: Int) {
    fun titleRes(): Int = title
}
