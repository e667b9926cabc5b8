// Stand-in for Jetpack Compose's layout constraints (androidx.compose.ui.unit.Constraints): the size bounds a layout is measured in.
package androidx.compose.ui.unit

/**
 * Bounds go unchecked here, where Compose's Constraints throws when a minimum is negative or above
 * its maximum.
 */
class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}
