/*
 * Routes click and lifecycle callbacks for many screens through one callable object. Each instance
 * stores an index chosen at construction, and invoke() casts the bound receiver to the type that
 * index expects and runs that screen's action. Most branches update a view model's or repository's
 * state and may launch work in its viewModelScope; some report analytics through TrackerManager or
 * query Android views. Every branch returns Unit except the content-capture and focused-bounds
 * ones, which return values. Pairing an index with a receiver of another type fails with
 * ClassCastException at the cast.
 */
package app.account

import analytics.AnalyticsEvent
import analytics.TrackerManager
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import ui.ComposeHostView as AnimationView
import app.coursedetail.CourseDetailViewModel
import app.discover.ContentState
import app.discover.ContentViewModel
import app.home.HomeBottomSheetUiState
import app.home.HomeViewModel
import app.learning.LessonState as LessonInfo
import app.login.LoginViewModel
import app.login.OtpViewModel
import app.quiz.QuizViewModel
import app.quiz.SubmitAnswerCoroutine
import app.quiz.launchPrevious
import app.ui.components.PlayerViewModel
import auth.login.OpeningViewModel
import auth.login.SignInWithEmail
import auth.login.SignInWithPhone
import functions.ClickCallback
import androidx.core.view.contentcapture.ContentCaptureSessionCompat as CaptureSessionWrapper
import com.iamviva.app.ui.feature.login.LoginUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as PhoneNumberValue
import programdetail.ProgramDetailViewModel
import programdetail.loadCoroutine
import util.AnimationHelpers
import java.util.regex.Pattern

/**
 * Extends the Kotlin function-reference base so the receiver given to the constructor is the bound
 * receiver read in invoke(). index fixes which branch runs for the object's whole life.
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
     * Indices 0 to 28 have their own branches. Any other index, including negatives, falls to the
     * quiz-submit branch at the end.
     */
    public override fun invoke(): Any? {
        when (index) {
            0 -> {
                (receiver as UserDataChangeViewModel).toggleFlag()
                return Unit
            }
            1 -> {
                val viewModel = receiver as UserDataChangeViewModel
                // onDone runs before validation, so it fires even when the input is later
                // rejected.
                viewModel.onDone?.invoke()
                // Each option first sets loading = true. Only rejected phone or email input turns
                // it back off here; accepted input leaves loading to the launched request.
                when (viewModel.state.option) {
                    ChangeUserDataParam.NAME -> {
                        viewModel.state = viewModel.state.copy(loading = true)
                        viewModel.viewModelScope.launch { viewModel.requestNameUpdate() }
                    }
                    ChangeUserDataParam.PHONE -> {
                        viewModel.state = viewModel.state.copy(loading = true)
                        val countryInfo = viewModel.state.countryInfo
                        val phone = viewModel.state.phoneNumber
                        // A mask expects one digit for each '#' or '0' placeholder
                        val maskLengths = countryInfo.phoneMasks.map { mask -> mask.count { it == '#' || it == '0' } }

                        // Accepts the number only if its digit count equals some mask's
                        // placeholder count. For example, masks "(###) ###-####" and "## ####"
                        // give lengths [10, 6], so "5551234567" passes and "55512" fails.
                        if (maskLengths.any { it == phone.length }) {
                            val phoneFormatter = viewModel.phoneNumberUtil
                            // Builds the number from the country code and the digits parsed as a
                            // Long, then formats it as E.164. For example, code 1 and 5551234567
                            // become "+15551234567".
                            val phoneNumber = phoneFormatter.format(
                                viewModel.state.let {
                                    val number = PhoneNumberValue()
                                    val countryCode = it.countryInfo.countryCode
                                    number.setCountryCode(countryCode)
                                    number.setNationalNumber(it.phoneNumber.toLong())
                                    number
                                }, PhoneNumberUtil.PhoneNumberFormat.E164
                            )
                            viewModel.viewModelScope.launch { viewModel.requestOtpVerification(phoneNumber) }
                            // Returning here skips the error state below, which is reached only
                            // when no mask length matched.
                            return Unit
                        }
                        viewModel.state = viewModel.state.copy(showError = true, loading = false)
                    }
                    ChangeUserDataParam.EMAIL -> {
                        viewModel.state = viewModel.state.copy(loading = true)
                        val email = viewModel.state.email
                        val pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
                        if (email.length > 0 && pattern.matcher(email).matches()) {
                            viewModel.viewModelScope.launch { viewModel.requestEmailUpdate() }
                        } else {
                            viewModel.state = viewModel.state.copy(showError = true, loading = false)
                        }
                    }
                    ChangeUserDataParam.LANGUAGE -> {
                        viewModel.state = viewModel.state.copy(loading = true)
                        viewModel.viewModelScope.launch { viewModel.requestTokenUpdate() }
                    }
                }
                return Unit
            }
            2 -> {
                val repository = receiver as SyncRepository
                // Branches 2 and 3 only toggle loading, and both clear showError; branch 4 hands
                // off to submitOtp.
                repository.setState(repository.getState().copy(loading = true, showError = false))
                return Unit
            }
            3 -> {
                val repository = receiver as SyncRepository
                repository.setState(repository.getState().copy(loading = false, showError = false))
                return Unit
            }
            4 -> {
                (receiver as SyncRepository).submitOtp()
                return Unit
            }
            5 -> {
                val viewModel = receiver as CourseDetailViewModel
                // Clears any previous error and shows the spinner before loadCourse, so the screen
                // reflects the retry at once.
                viewModel.setUiState(viewModel.uiState.copy(showLoading = true, showError = false))
                viewModel.loadCourse()
                return Unit
            }
            6 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // importantForContentCapture exists from API 30. The value 1 is
                // View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, which marks the view for content
                // capture.
                if (sdkInt >= 30) {
                    view.importantForContentCapture = 1
                }
                var returnVal: CaptureSessionWrapper? = null
                // contentCaptureSession exists from API 29. Below that level, or when the view has
                // no session, null is returned.
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = view.contentCaptureSession
                    if (session != null) {
                        returnVal = CaptureSessionWrapper.toContentCaptureSessionCompat(session, view)
                    }
                }
                return returnVal
            }
            7 -> {
                val animationView = receiver as AnimationView
                val isFocused: Boolean = animationView.isFocused
                // hasFocus also covers a focused descendant, so focus is cleared from the whole
                // subtree whichever part holds it.
                if (isFocused || animationView.hasFocus()) {
                    animationView.clearFocus()
                }
                return Unit
            }
            8 -> {
                // Returns the receiver's result directly rather than Unit.
                return (receiver as AnimationView).focusedBounds()
            }
            9 -> {
                val viewModel = receiver as ContentViewModel
                viewModel.retry()
                return Unit
            }
            10 -> {
                (receiver as HomeViewModel).playerExecutor.controller?.play()
                return Unit
            }
            11 -> {
                (receiver as HomeViewModel).playerExecutor.controller?.pause()
                return Unit
            }
            12 -> {
                val viewModel = receiver as HomeViewModel
                val bottomSheet = viewModel.getBottomSheetUiState().bottomSheet
                // Hides the sheet while keeping its content, so only visibility changes. onDismiss
                // is then called on the sheet read back from the view model.
                viewModel.bottomSheetState.value = HomeBottomSheetUiState(isVisible = false, bottomSheet = bottomSheet)
                viewModel.getBottomSheetUiState().bottomSheet.onDismiss()
                return Unit
            }
            13 -> {
                (receiver as LoginViewModel).submit()
                return Unit
            }
            14 -> {
                val loginState = (receiver as LoginViewModel).uiState
                // Swaps between the two login types, e.g. Email becomes PhoneNumber. Both input
                // fields, the error flag and loading are reset so no stale input carries over to
                // the other form.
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
                val otpState = (receiver as OtpViewModel).state
                // Branch 15 starts a new attempt by clearing the entered code. Branch 16 only
                // stops loading and keeps the code.
                otpState.update { it.copy(code = "", isLoading = true, hasError = false) }
                return Unit
            }
            16 -> {
                val otpState = (receiver as OtpViewModel).state
                otpState.update { it.copy(isLoading = false, hasError = false) }
                return Unit
            }
            17 -> {
                (receiver as OtpViewModel).verifyCode()
                return Unit
            }
            18 -> {
                val viewModel = receiver as OpeningViewModel
                val abTest = viewModel.uiState.abTest
                // Without an A/B test the version is reported as "1"; otherwise it is the
                // testVersion value as a string.
                val version = (if (abTest != null) abTest.testVersion.value else 1).toString()
                val params = mapOf(Pair("testVersion", version))
                val event = AnalyticsEvent("sign_in_with_email", params)
                // If the tracker is not initialized, this throws before the UI state changes, so
                // no navigation happens.
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                // Sets the chosen method and navigate = true in one copy, so navigation starts
                // with the method already set.
                viewModel.setUiState(viewModel.uiState.copy(signInMethod = SignInWithEmail, navigate = true))
                return Unit
            }
            // Same flow as branch 18, with the phone sign-in method and its own event name.
            19 -> {
                val viewModel = receiver as OpeningViewModel
                val abTest = viewModel.uiState.abTest
                val version = (if (abTest != null) abTest.testVersion.value else 1).toString()
                val params = mapOf(Pair("testVersion", version))
                val event = AnalyticsEvent("sign_in_with_phone", params)
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                viewModel.setUiState(viewModel.uiState.copy(signInMethod = SignInWithPhone, navigate = true))
                return Unit
            }
            20 -> {
                (receiver as PlayerViewModel).playerExecutor.controller?.play()
                val event = AnalyticsEvent("player_play")
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                return Unit
            }
            21 -> {
                (receiver as PlayerViewModel).playerExecutor.controller?.pause()
                val event = AnalyticsEvent("player_pause")
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                return Unit
            }
            22 -> {
                val holder = (receiver as PlayerViewModel).playerExecutor
                val player = holder.controller
                if (player != null) {
                    // Moves back 15000 from the current position, e.g. 40000 becomes 25000. Branch
                    // 23 moves forward by the same amount.
                    val position = player.currentPosition - 15000
                    // Progress is derived from the new position and the player's duration through
                    // AnimationHelpers.fraction.
                    val fraction = AnimationHelpers.fraction(
                        position, player.duration
                    )
                    // Updating mediaState before seekTo makes the shown position and progress
                    // match the seek target without waiting for the player to report back.
                    holder.mediaState.update { it.copy(position = position, progress = fraction) }
                    player.seekTo(position)
                }
                return Unit
            }
            23 -> {
                val holder = (receiver as PlayerViewModel).playerExecutor
                val player2 = holder.controller
                if (player2 != null) {
                    val position = player2.currentPosition + 15000
                    val fraction2 = AnimationHelpers.fraction(
                        position, player2.duration
                    )
                    holder.mediaState.update { it.copy(position = position, progress = fraction2) }
                    player2.seekTo(position)
                }
                return Unit
            }
            24 -> {
                val viewModel = receiver as ProgramDetailViewModel
                // Branches 24 and 25 only toggle isLoading. Branch 26 marks an error, clears
                // loading and starts loadCoroutine.
                viewModel.uiState = viewModel.uiState.copy(isLoading = true)
                return Unit
            }
            25 -> {
                val viewModel = receiver as ProgramDetailViewModel
                viewModel.uiState = viewModel.uiState.copy(isLoading = false)
                return Unit
            }
            26 -> {
                val viewModel = receiver as ProgramDetailViewModel
                viewModel.uiState = viewModel.uiState.copy(isLoading = false, isError = true)
                viewModel.viewModelScope.launch { viewModel.loadCoroutine() }
                return Unit
            }
            27 -> {
                (receiver as ProgramDetailViewModel).retry()
                return Unit
            }
            28 -> {
                val viewModel = receiver as QuizViewModel
                if (viewModel.state.normalQuestion != null) {
                    val lesson = viewModel.state.normalQuestion
                    // With no question, or a question at position 0, the quiz is dismissed. A
                    // later question goes back instead: for example, position 2 gives 3 > 1 and
                    // calls launchPrevious.
                    val attempts = lesson?.position ?: 0
                    if (attempts + 1 > 1) {
                        launchPrevious(viewModel)
                        return Unit
                    }
                }
                // onDismiss is optional; when it is null, nothing happens.
                viewModel.onDismiss?.invoke()
                return Unit
            }
            else -> {
                val viewModel = receiver as QuizViewModel
                viewModel.setState(viewModel.state.copy(showLoading = true))
                // The break question is submitted when it is showing; otherwise the normal
                // question is submitted.
                val lessonInfo: LessonInfo? = if (viewModel.state.showBreakQuestion) {
                    viewModel.state.breakQuestion
                } else {
                    viewModel.state.normalQuestion
                }
                // The answer is submitted only if the chosen question exists. showLoading was
                // already set either way.
                if (lessonInfo != null) {
                    viewModel.viewModelScope.launch { SubmitAnswerCoroutine(viewModel) }
                }
                return Unit
            }
        }
    }
}
