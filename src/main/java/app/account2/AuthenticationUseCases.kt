package app.account2

import app.billing.AuthenticationRepository
import app.billing.FetchGuestTokenContinuation
import app.billing.FetchTokenContinuation
import app.billing.SaveGuestTokenContinuation
import app.billing.ZoneUpdateFlow
import app.flows.andThen
import app.home.HomeSuspendAdapter

class AuthenticationUseCases(
    val authenticationRepository: AuthenticationRepository
) {
    fun registerFcmToken(fcmToken: String) =
        HomeSuspendAdapter(ZoneUpdateFlow(fcmToken, authenticationRepository))

    /**
     * The when is exhaustive only over these two credential types; any other Credential fails to
     * compile or throws, depending on whether Credential is sealed.
     */
    fun signInWith(credential: Credential) =
        when (credential) {
            is EmailCredential -> {
                val email = credential.email
                // The guest-token save flow runs first, and its result is chained into the
                // email-based token fetch.
                andThen(
                    HomeSuspendAdapter(SaveGuestTokenContinuation(authenticationRepository)),
                    FetchGuestTokenContinuation(email, authenticationRepository)
                )
            }
            is PhoneCredential -> {
                val phone = credential.phone
                // Same chain as for email, but the second step fetches a regular token by phone.
                andThen(
                    HomeSuspendAdapter(SaveGuestTokenContinuation(authenticationRepository)),
                    FetchTokenContinuation(phone, authenticationRepository)
                )
            }
        }
}
