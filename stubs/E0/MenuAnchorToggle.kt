// Minified name (E0.D0_2) of Jetpack Compose's lambda class whose kind 2 is the exposed dropdown anchor's toggle: hide the keyboard, flip expanded.
package E0

/**
 * kind is never read: every kind runs the toggle.
 */
class D0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (b as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide()
        (a as (Boolean) -> Unit)(!(c as Boolean))
    }
}
