/*
 * Wraps AccountRepository.observeUser in a HomeSuspendAdapter flow of Results.
 */
package retry

import app.billing.AccountRepository
import app.home.HomeSuspendAdapter
import app.network.Result
import device.PhoneInfo
import kotlinx.coroutines.flow.emitAll

// Brings the signed-in user's data onto the phone after a sign-in.
class RetryPolicy(val accountRepository: AccountRepository, val phoneInfo: PhoneInfo) {
    /**
     * emitAll forwards every value of observeUser until that flow completes.
     */
    fun refresh() = HomeSuspendAdapter<Result<*>> { emitAll(accountRepository.observeUser()) }
}
