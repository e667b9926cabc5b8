/*
 * Small pieces of the login routes: aliases naming shared lambda types, a keyboard-hiding action,
 * an AnimatedContent body, and composables for a label, a header, loading and errors. The
 * composables take composer and changed arguments they never read and draw only what their
 * arguments enable.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.coursedetail.LessonScreenLambda
import app.navigation.ScreenCallback
import app.ui.components.BackControl
import app.ui.components.ErrorBanner

/** The route bodies ScreenContent hands its view models to: the code screen (kind 1) and the paywall (kind 2). */
typealias RouteContent = LessonScreenLambda

/** The code screen's way on to the quiz, as its route content hands it to OtpViewModel. */
typealias LoginRequest = ScreenCallback

/** Kind 2: hides the keyboard, if one is shown, before a code is checked. */
internal class KeyboardAction(private val controller: SoftwareKeyboardController?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // With a null controller nothing happens.
        controller?.hide()
    }
}

/** The login form's state as ScreenContent's form branch reads it: loading, or failed. */
data class LoginFormState(val isLoading: Boolean = false, val error: Boolean = false)

/** Kind 6: the form state's content in its AnimatedContent; the state shows only through Loading and Error. */
internal class StateContent(private val kind: Int, private val state: LoginFormState) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The phone number form's label, as the animated switch shows it. */
@Suppress("UNUSED_PARAMETER")
internal fun PhoneNumberForm(modifier: Modifier, number: String?, onNumberChange: ((String) -> Unit)?, label: String, composer: Composer, changed: Int) {
    Text(label, modifier)
}

/** A screen's header: back and skip, each where it is given. */
@Suppress("UNUSED_PARAMETER")
internal fun ScreenHeader(modifier: Modifier, onSkipClick: (() -> Unit)?, onBackClick: (() -> Unit)?, composer: Composer, changed: Int, defaultsChanged: Int) {
    // Each control appears only when its callback is non-null, back before skip; with both null
    // the row is empty.
    Row(modifier) {
        if (onBackClick != null) BackControl(onBackClick)
        if (onSkipClick != null) Text("Skip", Modifier.clickable(onClick = onSkipClick))
    }
}

/**
 * An indeterminate spinner placed by the caller's modifier.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Loading(modifier: Modifier, composer: Composer, changed: Int) {
    CircularProgressIndicator(modifier)
}

/** The error with its retry, when there is one. */
@Suppress("UNUSED_PARAMETER")
internal fun Error(modifier: Modifier, error: Boolean, onRetry: () -> Unit, composer: Composer, changed: Int) {
    // Nothing is drawn while error is false; onRetry reaches the banner only when it shows.
    if (error) ErrorBanner(modifier, onRetry)
}
