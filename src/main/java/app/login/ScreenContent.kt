/*
 * Hosts the composable bodies used across the login flow, chosen by mode and fed through two
 * loosely typed slots, payload and extra, plus one callback. The secondary constructors map named
 * arguments into those slots for modes 0 and 3. Modes 1 and 2 rely on callers of the primary
 * constructor passing the right types. Each call casts the slots and the animated state to what
 * its branch needs, so a wrong type fails at run time with a ClassCastException.
 */
package app.login

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.subscription.SubscriptionViewModel
import app.ui.CallbackWrapper as CallbackAction
import app.ui.TransitionSpecs as ContentTransitions

/**
 * Content lambdas of the login flow.
 *
 * mode: 0 = loading form or clickable text, 1 = OTP route, 2 = subscription route,
 * 3 = login form with loading and error states.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ScreenContent(
    private val payload: Any?,
    private val extra: Any?,
    private val onSubmit: () -> Unit,
    private val mode: Int
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {

    /**
     * The arguments are swapped: label becomes payload and text becomes extra, so in mode 0 label
     * feeds PhoneNumberForm and text is the clickable caption.
     */
    constructor(label: String, onClick: () -> Unit, text: String) : this(label, text, onClick, 0)

    /**
     * innerPadding becomes the Column padding, formState becomes the inner AnimatedContent target,
     * and onRetry becomes the Error retry callback.
     */
    constructor(innerPadding: PaddingValues, formState: LoginFormState, onRetry: () -> Unit) :
        this(innerPadding, formState, onRetry, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The state is the Boolean target of the enclosing AnimatedContent: true shows the
                // phone form and false shows the underlined text.
                val loading = state as Boolean
                when (loading) {
                    true -> {
                        composer.startReplaceGroup(245553507)
                        PhoneNumberForm(Modifier.fillMaxSize(), null, null, payload as String, composer, 6)
                        composer.endReplaceGroup()
                    }
                    false -> {
                        composer.startReplaceGroup(-977587176)
                        // Rebuilt only when onSubmit changes, so the clickable modifier keeps the
                        // same handler across recompositions.
                        val clickAction = composer.cache(composer.changed(onSubmit)) { CallbackAction(onSubmit, 10) }
                        Text(
                            text = extra as String,
                            modifier = Modifier.clickable(onClick = clickAction),
                            textDecoration = TextDecoration.Underline,
                            style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onBackground)
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                val coroutineScope = rememberCoroutineScope()
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val keyboardController = LocalSoftwareKeyboardController.current
                val otpViewModel = hiltViewModel<OtpViewModel>()
                // Both fields are assigned on every composition of this branch, before the route
                // content is built, so the view model holds the latest request and navigation
                // callback.
                otpViewModel.loginRequest = payload as LoginRequest
                otpViewModel.onNavigate = extra as () -> Unit
                // Rebuilt only when the keyboard controller changes. The view model receives it
                // through setSubmitAction on each composition.
                val hideKeyboard = composer.cache(composer.changed(keyboardController)) {
                    KeyboardAction(keyboardController, 2)
                }
                otpViewModel.setSubmitAction(hideKeyboard)
                val uiState = otpViewModel.uiState.collectAsState()
                // Passes on the route name and a content lambda that holds the view model, sheet
                // state, coroutine scope, onSubmit and the collected uiState.
                android.support.v4.media.session.b_2.d(
                    "otp_screen",
                    rememberComposableLambda(
                        878791677,
                        true,
                        RouteContent(otpViewModel, sheetState, coroutineScope, onSubmit, uiState),
                        composer
                    ),
                    composer,
                    54
                )
            }
            2 -> {
                val subscriptionViewModel = hiltViewModel<SubscriptionViewModel>()
                // The cast requires the composition's context to be an Activity itself; a wrapped
                // context fails here.
                val activity = LocalContext.current as Activity
                // Here payload and extra must both be () -> Unit callbacks; they go to
                // RouteContent together with onSubmit in mode 2.
                android.support.v4.media.session.b_2.d(
                    "subscription_screen",
                    rememberComposableLambda(
                        -1437485159,
                        true,
                        RouteContent(
                            subscriptionViewModel,
                            activity,
                            payload as () -> Unit,
                            extra as () -> Unit,
                            onSubmit,
                            2
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }
            else -> {
                // formState is the value the enclosing AnimatedContent passes in, while the inner
                // AnimatedContent below targets extra, the state given at construction.
                val formState = state as LoginFormState
                val background = MaterialTheme.colorScheme.background
                Column(
                    modifier = Modifier
                        .background(background, RectangleShape)
                        .fillMaxSize()
                        .padding(payload as PaddingValues)
                ) {
                    ScreenHeader(
                        modifier = Modifier.padding(top = 24.dp, bottom = 36.dp),
                        onSkipClick = null,
                        onBackClick = null,
                        composer = composer,
                        changed = 0x6,
                        defaultsChanged = 0x6
                    )

                    // The transition spec and the content key are each created once and kept,
                    // since cache(false) never invalidates.
                    val transitionSpec = composer.cache(false) { ContentTransitions<androidx.compose.animation.AnimatedContentTransitionScope<LoginFormState>, androidx.compose.animation.ContentTransform>(19) }
                    val contentKey = composer.cache(false) { ContentTransitions<LoginFormState, Any?>(20) }
                    val content = rememberComposableLambda(1938650070, true, StateContent(6, formState), composer)
                    AnimatedContent(
                        targetState = extra as LoginFormState,
                        transitionSpec = transitionSpec,
                        label = "",
                        contentKey = contentKey,
                        content = content
                    )

                    // The loading flag decides what follows the form: Loading while true,
                    // otherwise Error with the form's error and onSubmit as retry. Each branch has
                    // its own replace group, so switching does not reuse the other branch's slots.
                    when (formState.isLoading) {
                        true -> {
                            composer.startReplaceGroup(590982081)
                            Loading(modifier = Modifier.fillMaxSize(), composer = composer, changed = 0x6)
                            composer.endReplaceGroup()
                        }
                        false -> {
                            composer.startReplaceGroup(590986233)
                            Error(
                                modifier = Modifier.fillMaxSize(),
                                error = formState.error,
                                onRetry = onSubmit,
                                composer = composer,
                                changed = 0x6
                            )
                            composer.endReplaceGroup()
                        }
                    }
                }
            }
        }
    }
}
