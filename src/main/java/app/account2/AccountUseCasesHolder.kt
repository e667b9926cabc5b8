package app.account2

import app.billing.AccountRepository

/**
 * Holder that exposes the account repository to its callers.
 */
class AccountUseCasesHolder(
    val accountRepository: AccountRepository
)
