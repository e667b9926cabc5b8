package app.account2

import app.billing.AccountRepository
import app.billing.FetchByIdLambda
import app.billing.fetchRequest
import kotlinx.coroutines.flow.flow

/**
 * Holder that exposes the account repository for settings.
 */
class AccountSettingsUseCases(
    val accountRepository: AccountRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
) {
    suspend fun setNewName(name: String) = fetchRequest(name, accountRepository)

    // Asks for a code to the new email; the flow gives the token the code is checked against.
    fun setNewEmail(email: String) = flow { FetchByIdLambda(email, accountRepository)(this) }

    fun sendLoginCode(email: String) = setNewEmail(email)
}
