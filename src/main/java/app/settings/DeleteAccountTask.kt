/*
 * Deletes the account through the owner's account API, clears stored tokens only on an Outcome
 * result, then closes the sheet.
 */
package app.settings

import app.network.Outcome
import app.ui.helpers.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes the account on the server; once deleted, the session kept on the phone is cleared too. */
class DeleteAccountTask(val owner: SettingsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any result that is not an Outcome leaves the stored tokens in place.
        if (owner.accountRepository.api.deleteAccount() is Outcome) owner.authenticationRepository.tokenStore.clear()
        // This runs after either branch, so the sheet closes whatever the server answered.
        owner.state.update { it.copy(showBottomSheet = false) }
    }
}
