/*
 * Builds authentication work against the repository as flows. Registering a push token wraps one
 * repository call in a HomeSuspendAdapter. Signing in passes two things to andThen: an adapter
 * that emits everything from the guest-token save, and a lambda that fetches a token for the
 * credential's email or phone. The type of the credential decides which fetch is used.
 */
package app.account2

import app.billing.AuthenticationRepository
import app.billing.fetchGuestToken
import app.billing.fetchToken
import app.billing.saveGuestToken
import app.billing.zoneUpdateFlow
import app.flows.andThen
import app.home.HomeSuspendAdapter
import kotlinx.coroutines.flow.emitAll

class AuthenticationUseCases(
    val authenticationRepository: AuthenticationRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
) {
    fun registerFcmToken(fcmToken: String) =
        HomeSuspendAdapter { zoneUpdateFlow(fcmToken, authenticationRepository) }

    /**
     * This when is an expression with no else branch, so it compiles only while these two types
     * cover every Credential subtype. A new credential type needs its own branch here.
     */
    fun signInWith(credential: Credential) =
        when (credential) {
            is EmailCredential -> {
                val email = credential.email
                andThen(
                    HomeSuspendAdapter { emitAll(saveGuestToken(authenticationRepository)) },
                    { fetchGuestToken(email, authenticationRepository) }
                )
            }
            is PhoneCredential -> {
                val phone = credential.phone
                andThen(
                    HomeSuspendAdapter { emitAll(saveGuestToken(authenticationRepository)) },
                    { fetchToken(phone, authenticationRepository) }
                )
            }
        }
}
