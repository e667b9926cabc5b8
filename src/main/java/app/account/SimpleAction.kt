/*
 * Invoking it does nothing, whatever kind it was built with.
 */
package app.account

/** An action with nothing of its own to do (kind 3: a dialog's default dismiss). */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
