package app.login

/**
 * The code screen: where the code went, the token it is checked against, the code typed so far,
 * the retry sheet, and the error and loading flags.
 */
data class OtpUiState(
    val loginCommand: LoginCommand,
    val otpToken: String,
    val code: String,
    val isRetryBottomSheetVisible: Boolean,
    val hasError: Boolean,
    val isLoading: Boolean
)

typealias LessonUiState = OtpUiState
