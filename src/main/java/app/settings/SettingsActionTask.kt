/*
 * Logs out by running clearSession on the owner's authentication repository.
 */
package app.settings

import app.billing.clearSession
import app.ui.helpers.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Logs out: the server ends the session and the phone forgets it, whatever the server answers. */
class SettingsActionTask(val owner: SettingsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until clearSession emits once, then stops collecting; a flow that
        // completes without emitting makes it throw NoSuchElementException.
        clearSession(owner.authenticationRepository).first()
    }
}
