package app.account2

import app.billing.AccountRepository

/**
 * Holder that exposes the account repository for settings.
 */
class AccountSettingsUseCases(
    val accountRepository: AccountRepository
)
