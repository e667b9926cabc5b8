package support

import app.account.GoogleLoginFlow
import app.account.OtpLoginFlow
import app.account2.AuthenticationUseCases
import app.account2.SignInState
import app.auth.AuthFlowStep
import app.auth.GoogleLogin
import app.auth.LoginMethod
import app.auth.OtpLogin
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.flow.BlockFlow
import device.PhoneInfo
import retry.RetryPolicy

/**
 * The sign-in method, kind 6 of app/request/Request.kt (left out): the chosen login, then the
 * session saved and the quiz checked.
 */
class SessionHelper(
    val authenticationRepository: AuthenticationRepository,
    val quizzesRepository: QuizzesRepository,
    val collaborator: RetryPolicy,
    val authSettings: AuthenticationUseCases,
    val phoneInfo: PhoneInfo
) {
    private val countryIso = lazy { phoneInfo.countryIso }

    fun buildAuthRequest(loginMethod: LoginMethod?): BlockFlow<SignInState> {
        val flow = when (loginMethod) {
            is GoogleLogin -> BlockFlow(GoogleLoginFlow(countryIso.value, loginMethod.googleToken, authenticationRepository, null))
            is OtpLogin -> BlockFlow(OtpLoginFlow(countryIso.value, loginMethod.identifier, loginMethod.otpToken, authenticationRepository, null))
            null -> throw NoWhenBranchMatchedException()
        }
        return BlockFlow(AuthFlowStep(flow, null, this))
    }
}
