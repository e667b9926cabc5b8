/*
 * A suspend lambda that rebuilds a credential from the view model's current login command, then
 * feeds each event of the resulting sign-in flow to a LoginEventContinuation built on the same
 * view model.
 */
package otp

import app.account2.EmailCredential
import app.account2.PhoneCredential
import app.login.Email
import app.login.LoginEventContinuation
import app.login.OtpViewModel
import app.login.Phone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Asks again for a code to the screen's email or phone; the new token replaces the old one.
 */
class RetryOtp(private val viewModel: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The command is read once at invocation, so a later change of login command does not
        // affect this retry.
        val credential = when (val command = viewModel.state.value.loginCommand) {
            is Email -> EmailCredential(command.email)
            is Phone -> PhoneCredential(command.phone)
        }
        // collectLatest cancels the handling of an event that is still running when the next one
        // arrives.
        viewModel.authenticationUseCases.signInWith(credential)
            .collectLatest(LoginEventContinuation(viewModel, null) as suspend (Any?) -> Unit)
    }
}
