/*
 * Holds an authentication repository; the variant argument is accepted but unused.
 */
package app.account2

import app.billing.AuthenticationRepository

class AuthenticationUseCasesHolder(
    val authenticationRepository: AuthenticationRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
)
