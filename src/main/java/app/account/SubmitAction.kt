/*
 * Calls hide on the held controller; when the controller is null, the action does nothing.
 */
package app.account

import E0.c1_2

/** Run first on each submit of the change (kind 0) and confirm (kind 1) screens: the keyboard goes. */
class SubmitAction(private val keyboardController: c1_2?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
    }
}
