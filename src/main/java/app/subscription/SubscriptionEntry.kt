/*
 * Renders the paywall body for the current SubscriptionState under a back control. It shows the
 * plan sheet for ChoseSubscription, a single button for the login, retry or continue states, the
 * subscription details with a cancel path, and a spinner for anything else. Every action goes out
 * through a callback, so the view model decides what each tap does.
 */
package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import actions.HeaderAction
import app.bottomsheet.ConfirmationBottomSheet
import app.navigation.ScreenCallback
import app.ui.compose.ComposeSupport
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import header.HeaderContent

/**
 * The paywall's body: the yearly and monthly plans to choose and buy (skip closes it), a login
 * first when signed out, or the subscription with its cancel sheet.
 */
@Composable
fun SubscriptionScreen(
    modifier: Modifier?,
    state: SubscriptionState,
    onSelectSubscription: (String) -> Unit,
    dispatchSubscriptionAction: () -> Unit,
    onShowUnsubscribeSheet: () -> Unit,
    onHideUnsubscribeSheet: () -> Unit,
    onOpenBottomSheet: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onUnsubscribe: () -> Unit,
    onAction: () -> Unit,
    onPlayClick: ScreenCallback,
    onRetry: () -> Unit,
    onGoToSubscribedState: () -> Unit,
    onNavigateToLessonList: ScreenCallback,
) {
    // The title is resolved here in composable scope, because the HeaderContent object below
    // cannot call stringResource itself.
    val title = stringResource(R.string.premium_onboarding_title)
    Column((modifier ?: Modifier).fillMaxSize()) {
        BackControl(onAction)
        // The data classes match by type and the objects LoginRequiredState and FailedState match
        // by equality; every other state, UnsubscribedState included, falls to the spinner.
        when (state) {
            is ChoseSubscription -> ComposeSupport.showSubscriptionSheet(state, object : HeaderContent { override val title = title },
                onOpenBottomSheet, onDismissBottomSheet, { onSelectSubscription(it!!) }, dispatchSubscriptionAction, HeaderAction.Close)
            LoginRequiredState -> PrimaryButton(text = stringResource(R.string.login_prompt), onClick = onNavigateToLessonList)
            FailedState -> PrimaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
            // Bought from the login: on into the app; bought in the app: the subscription it now has.
            is SuccessfullySubscribedState -> PrimaryButton(text = stringResource(R.string.login_continue), onClick = if (state.fromLogin) onPlayClick else onGoToSubscribedState)
            is SubscribedState -> {
                Text("${state.subscriptionType} ${state.price}, ${state.renewDate}")
                // Cancel only reports the tap; which of the note and the sheet appears depends on
                // the state the caller then sets.
                Text("Cancel", Modifier.clickable(onClick = onShowUnsubscribeSheet))
                // Tapping the note calls the same callback the sheet is dismissed with.
                if (state.showIosNote) Text("Bought on an iPhone: cancel it in the App Store", Modifier.clickable(onClick = onHideUnsubscribeSheet))
                // The sheet is composed only while showUnsubscribeSheet is set, so its remembered
                // sheet state starts fresh each time it opens; confirming runs onUnsubscribe.
                if (state.showUnsubscribeSheet) ConfirmationBottomSheet(null, rememberModalBottomSheetState(), null, "Cancel subscription?", onUnsubscribe, onHideUnsubscribeSheet)
            }
            else -> CircularProgressIndicator()
        }
    }
}
