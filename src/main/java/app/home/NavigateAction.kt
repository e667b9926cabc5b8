/*
 * Turns a navigation call into a no-argument click; invoke ignores kind.
 */
package app.home

/** A way out of Home as a click: runs [navigate] ([kind] 0 the view model's, 1 the tabs' way to the paywall). */
class NavigateAction(val navigate: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = navigate()
}
