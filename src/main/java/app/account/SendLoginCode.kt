/*
 * Resends the code for the pending change: an email goes through emailRepository and a phone
 * through sendRepository, and both streams are collected into StateUpdateCoroutine.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoginViewModel.sendLoginCode() {
    // The parameter comes from the current state, not from the saved route.
    when (val data = getState().userDataChangeParam) {
        is EmailOtpRequest -> {
            emailRepository.sendLoginCode(data.email)
                .collectLatest(StateUpdateCoroutine(this, null) as suspend (Any?) -> Unit)
        }

        is PhoneOtpRequest -> {
            sendRepository.sendLoginCode(data.phone)
                .collectLatest(StateUpdateCoroutine(this, null) as suspend (Any?) -> Unit)
        }
    }
}

/** The resend as a coroutine block, as MultiActionCallback kind 3 launches it after a failed send. */
internal class SendLoginCode(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendLoginCode()
}
