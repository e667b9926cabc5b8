package app.account2

import app.billing.AccountRepository
import app.billing.SendRequestLambda
import app.billing.VerifyRequestLambda
import app.billing.readString
import app.billing.submitRequest
import kotlinx.coroutines.flow.flow

/**
 * Holder that exposes the account repository to its callers.
 */
class AccountUseCasesHolder(
    val accountRepository: AccountRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
) {
    // Asks for a code to the new phone; the flow gives the token the code is checked against.
    suspend fun setPhoneNumber(phone: String) = readString(phone, accountRepository)

    suspend fun sendLoginCode(phone: String) = setPhoneNumber(phone)

    suspend fun setLanguage(code: String) = submitRequest(code, accountRepository)

    // Confirms a new email or phone with the code sent to it.
    fun verifyLoginCode(type: AccountType, otp: String, otpToken: String) = flow {
        when (type) {
            AccountType.EMAIL -> SendRequestLambda(otp, otpToken, accountRepository)(this)
            AccountType.PHONE -> VerifyRequestLambda(otp, otpToken, accountRepository)(this)
        }
    }
}
