package app.account

import analytics.AnalyticsEvent
import analytics.TrackerManager
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.animation.AnimationView
import app.coursedetail.CourseDetailViewModel
import app.discover.ContentState
import app.discover.ContentViewModel
import app.home.HomeBottomSheetUiState
import app.home.HomeViewModel
import app.learning.LessonInfo
import app.login.LoginViewModel
import app.login.OtpViewModel
import app.quiz.QuizViewModel
import app.ui.components.PlayerViewModel
import auth.login.OpeningViewModel
import auth.login.SignInWithEmail
import auth.login.SignInWithPhone
import callback.ClickCallback
import capture.CaptureSessionWrapper
import capture.ContentCaptureHelper
import capture.ImportanceHelper
import com.iamviva.app.ui.feature.login.LoginUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phone.PhoneNumberValue
import programdetail.ProgramDetailViewModel
import util.AnimationHelpers
import java.util.regex.Pattern

/**
 * Each instance stands for one bound callable on `receiver`, and `index` selects which action
 * `invoke` runs, so the type `receiver` is cast to depends on `index`.
 */
class ActionDispatcher2(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ClickCallback {
    /**
     * Most branches return Unit, but index 6 returns a CaptureSessionWrapper or null and index 8
     * returns the result of `reset()`.
     */
    public override fun invoke(): Any? {
        when (index) {
            0 -> {
                (receiver as UserDataChangeViewModel).toggleFlag()
                return Unit
            }
            1 -> {
                val viewModel = receiver as UserDataChangeViewModel
                // onDone is invoked before the input is validated, so it also runs when the branch
                // ends in an error state.
                viewModel.onDone?.invoke()
                when (viewModel.uiState.option) {
                    SettingUpdateOption.UserName -> {
                        viewModel.setUiState(viewModel.uiState.copy(loading = true))
                        viewModel.viewModelScope.launch { viewModel.requestNameUpdate() }
                    }
                    SettingUpdateOption.PhoneNumber -> {
                        viewModel.setUiState(viewModel.uiState.copy(loading = true))
                        val countryInfo = viewModel.uiState.countryInfo
                        val phone = viewModel.uiState.phoneNumber
                        // A mask expects one digit for each '#' or '0' placeholder
                        val maskLengths = countryInfo.masks.map { mask -> mask.count { it == '#' || it == '0' } }

                        // The raw digit count must equal the placeholder count of at least one
                        // mask. For example, a mask "(###) ###-####" takes 10 digits, so a 9-digit
                        // entry falls through to the error state.
                        if (maskLengths.any { it == phone.length }) {
                            val phoneFormatter = viewModel.phoneFormatter.value
                            val phoneNumber = phoneFormatter.format(
                                viewModel.uiState.let {
                                    val number = PhoneNumberValue()
                                    val countryCode = it.countryInfo.countryCode
                                    number.hasCountryCode = true
                                    number.countryCode = countryCode
                                    // `toLong()` throws on any non-digit character, and leading
                                    // zeros in the national number are dropped.
                                    number.nationalNumber = it.phoneNumber.toLong()
                                    number
                                }
                            )
                            viewModel.viewModelScope.launch { viewModel.requestTokenUpdate(phoneNumber) }
                            // Returning early here skips the error update that follows.
                            return Unit
                        }
                        viewModel.setUiState(viewModel.uiState.copy(error = true, loading = false))
                    }
                    SettingUpdateOption.Email -> {
                        viewModel.setUiState(viewModel.uiState.copy(loading = true))
                        val email = viewModel.uiState.email
                        val pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
                        // The regex already rejects an empty string, so the length check only
                        // short-circuits before the matcher runs.
                        if (email.length > 0 && pattern.matcher(email).matches()) {
                            viewModel.viewModelScope.launch { viewModel.requestEmailUpdate() }
                        } else {
                            viewModel.setUiState(viewModel.uiState.copy(error = true, loading = false))
                        }
                    }
                    SettingUpdateOption.NONE -> {
                        viewModel.setUiState(viewModel.uiState.copy(loading = true))
                        viewModel.viewModelScope.launch { viewModel.requestUpdate() }
                    }
                }
                return Unit
            }
            2 -> {
                val repository = receiver as SyncRepository
                // Indexes 2 and 3 differ only in the loading flag, and both clear error.
                repository.setUiState(repository.uiState.copy(loading = true, error = false))
                return Unit
            }
            3 -> {
                val repository = receiver as SyncRepository
                repository.setUiState(repository.uiState.copy(loading = false, error = false))
                return Unit
            }
            4 -> {
                (receiver as SyncRepository).submitOtp()
                return Unit
            }
            5 -> {
                val viewModel = receiver as CourseDetailViewModel
                viewModel.setUiState(viewModel.uiState.copy(showLoading = true, showError = false))
                viewModel.loadCourse()
                return Unit
            }
            6 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // API 30 and above get the importance call. Capture sessions need API 29, so on
                // older devices null is returned.
                if (sdkInt >= 30) {
                    ImportanceHelper.setImportant(view, 1)
                }
                var returnVal: CaptureSessionWrapper? = null
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureHelper.getSession(view)
                    if (session != null) {
                        returnVal = CaptureSessionWrapper(session, view)
                    }
                }
                return returnVal
            }
            7 -> {
                val animationView = receiver as AnimationView
                val isFocused: Boolean = animationView.isFocused
                // `isFocused` covers the view itself and `hasFocus()` covers a focused descendant,
                // so focus is cleared in either case.
                if (isFocused || animationView.hasFocus()) {
                    animationView.clearFocus()
                }
                return Unit
            }
            8 -> {
                return (receiver as AnimationView).reset()
            }
            9 -> {
                val viewModel = receiver as ContentViewModel
                // The state resets to Idle before the reload is launched, so observers see the
                // reset first.
                viewModel._state.update { ContentState.Idle }
                viewModel.viewModelScope.launch { viewModel.loadContent() }
                return Unit
            }
            10 -> {
                (receiver as HomeViewModel).executor.player?.play()
                return Unit
            }
            11 -> {
                (receiver as HomeViewModel).executor.player?.pause()
                return Unit
            }
            12 -> {
                val viewModel = receiver as HomeViewModel
                val bottomSheet = viewModel.uiState.bottomSheet
                // The sheet is hidden but its content is kept, and onDismiss is read from the
                // current uiState after the visibility update.
                viewModel._bottomSheetState.value = HomeBottomSheetUiState(isVisible = false, bottomSheet = bottomSheet)
                viewModel.uiState.bottomSheet.onDismiss()
                return Unit
            }
            13 -> {
                (receiver as LoginViewModel).loadLogin()
                return Unit
            }
            14 -> {
                val loginState = (receiver as LoginViewModel)._state
                // The two login types swap. Both inputs and the error and loading flags are
                // cleared so that values from the other type do not carry over.
                val loginType = when (loginState.value.loginType) {
                    LoginUiState.LoginType.Email -> LoginUiState.LoginType.PhoneNumber
                    LoginUiState.LoginType.PhoneNumber -> LoginUiState.LoginType.Email
                }
                loginState.update {
                    it.copy(
                        loginType = loginType,
                        email = "", phone = "",
                        showError = false, loading = false
                    )
                }
                return Unit
            }
            15 -> {
                val otpState = (receiver as OtpViewModel)._state
                // The message is cleared and loading is set in one update, so the UI never shows
                // an old message while loading.
                otpState.update { it.copy(message = "", loading = true, error = false) }
                return Unit
            }
            16 -> {
                val otpState = (receiver as OtpViewModel)._state
                otpState.update { it.copy(loading = false, error = false) }
                return Unit
            }
            17 -> {
                (receiver as OtpViewModel).loadOtp()
                return Unit
            }
            18 -> {
                val viewModel = receiver as OpeningViewModel
                val abTest = viewModel.uiState.abTest
                // When there is no A/B test, version 1 is reported, so the event always carries a
                // testVersion.
                val version = (if (abTest != null) abTest.version.value else 1).toString()
                val params = mapOf(Pair("testVersion", version))
                val event = AnalyticsEvent("sign_in_with_email", params)
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                viewModel.setUiState(viewModel.uiState.copy(signInMethod = SignInWithEmail, navigate = true))
                return Unit
            }
            19 -> {
                val viewModel = receiver as OpeningViewModel
                val abTest = viewModel.uiState.abTest
                val version = (if (abTest != null) abTest.version.value else 1).toString()
                val params = mapOf(Pair("testVersion", version))
                val event = AnalyticsEvent("sign_in_with_phone", params)
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                viewModel.setUiState(viewModel.uiState.copy(signInMethod = SignInWithPhone, navigate = true))
                return Unit
            }
            20 -> {
                (receiver as PlayerViewModel).holder.player?.play()
                // Play is attempted even when the player is null, but the analytics event is still
                // sent.
                val event = AnalyticsEvent("player_play")
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                return Unit
            }
            21 -> {
                (receiver as PlayerViewModel).holder.player?.pause()
                val event = AnalyticsEvent("player_pause")
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                return Unit
            }
            22 -> {
                val holder = (receiver as PlayerViewModel).holder
                val player = holder.player
                if (player != null) {
                    // This seeks back 15000 ms. The value is not clamped, so near the start it can
                    // go negative, for example a position of 5000 gives -10000.
                    val position = player.currentPosition - 15000
                    val fraction = AnimationHelpers.fraction(
                        position, player.duration
                    )
                    // The held state is updated before seekTo, so the UI reflects the target
                    // position right away.
                    holder.state.update { it.copy(position = position, fraction = fraction) }
                    player.seekTo(position)
                }
                return Unit
            }
            23 -> {
                val holder = (receiver as PlayerViewModel).holder
                val player2 = holder.player
                if (player2 != null) {
                    // This seeks forward 15000 ms with no clamp to the duration.
                    val position = player2.currentPosition + 15000
                    val fraction2 = AnimationHelpers.fraction(
                        position, player2.duration
                    )
                    holder.state.update { it.copy(position = position, fraction = fraction2) }
                    player2.seekTo(position)
                }
                return Unit
            }
            24 -> {
                val viewModel = receiver as ProgramDetailViewModel
                viewModel.setUiState(viewModel.uiState.copy(loading = true))
                return Unit
            }
            25 -> {
                val viewModel = receiver as ProgramDetailViewModel
                viewModel.setUiState(viewModel.uiState.copy(loading = false))
                return Unit
            }
            26 -> {
                val viewModel = receiver as ProgramDetailViewModel
                // Setting error = true while reloading follows the code as it stands, and the
                // reload is launched afterwards.
                viewModel.setUiState(viewModel.uiState.copy(loading = false, error = true))
                viewModel.viewModelScope.launch { viewModel.loadProgramDetail() }
                return Unit
            }
            27 -> {
                (receiver as ProgramDetailViewModel).refresh()
                return Unit
            }
            28 -> {
                val viewModel = receiver as QuizViewModel
                if (viewModel.uiState.currentLesson != null) {
                    val lesson = viewModel.uiState.currentLesson
                    val attempts = lesson?.attempts ?: 0
                    // This holds whenever attempts ≥ 1. A lesson with 0 attempts, or a missing
                    // lesson, falls through to onClose instead of submitting.
                    if (attempts + 1 > 1) {
                        viewModel.viewModelScope.launch { viewModel.submitQuiz() }
                        return Unit
                    }
                }
                // onClose may be null, in which case nothing happens.
                viewModel.onClose?.invoke()
                return Unit
            }
            else -> {
                // Every index not listed above lands here, so any out-of-range index is treated as
                // a quiz lesson load.
                val viewModel = receiver as QuizViewModel
                viewModel.setUiState(viewModel.uiState.copy(showLoading = true))
                // If the chosen lesson is null, showLoading stays true and no load is launched.
                val lessonInfo: LessonInfo? = if (viewModel.uiState.useNextLesson) {
                    viewModel.uiState.nextLesson
                } else {
                    viewModel.uiState.currentLesson
                }
                if (lessonInfo != null) {
                    viewModel.viewModelScope.launch { viewModel.loadLesson(lessonInfo) }
                }
                return Unit
            }
        }
    }
}
