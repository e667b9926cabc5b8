/*
 * Holds the confirm-change screen state: the pending change, its OTP token and code, and UI flags.
 */
package app.account

data class ConfirmUserDataChangeUiState(
    val userDataChangeParam: UserDataChangeParam,
    val otpToken: String,
    val otp: String,
    val showRetryBottomSheet: Boolean,
    val showError: Boolean,
    val loading: Boolean
)
