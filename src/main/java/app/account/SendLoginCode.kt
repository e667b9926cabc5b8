package app.account

import app.network.Outcome
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends a login code to the address held in the current state, by email or phone according to the
 * request's type.
 */
internal suspend fun LoginViewModel.sendLoginCode() {
    when (val data = getState().userDataChangeParam) {
        is EmailOtpRequest -> {
            emailRepository.sendLoginCode(data.email)
                .collectLatest {
                    // A new token replaces the one the code is checked against.
                    if (it is Outcome) setState(getState().copy(otpToken = it.value))
                }
        }

        is PhoneOtpRequest -> {
            sendRepository.sendLoginCode(data.phone)
                .collectLatest {
                    // A new token replaces the one the code is checked against.
                    if (it is Outcome) setState(getState().copy(otpToken = it.value))
                }
        }
    }
}
