package app.subscription

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import kotlinx.coroutines.launch

/**
 * The paywall destination: the yearly and monthly plans to choose and buy, a login first when
 * signed out, or the subscription with its cancel.
 */
@Composable
fun SubscriptionScreen(onClose: () -> Unit, onSubscribed: () -> Unit, onLoginRequired: () -> Unit) {
    val viewModel = viewModel<SubscriptionViewModel>()
    LaunchedEffect(viewModel) { viewModel.load() }
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize()) {
        BackControl(onClose)
        when (val current = state) {
            is ChoseSubscription -> {
                ChoseSubscription(null, current) { viewModel.selectSubscription(it as String) }
                PrimaryButton(text = current.buttonLabel, onClick = { scope.launch { viewModel.purchase(activity) } }, showLoading = current.isSubmitButtonLoading)
            }
            LoginRequiredState -> PrimaryButton(text = "Log in", onClick = onLoginRequired)
            FailedState -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::retry)
            is SuccessfullySubscribedState -> PrimaryButton(text = "Continue", onClick = onSubscribed)
            is SubscribedState -> {
                Text("${current.subscriptionType} ${current.price}, ${current.renewDate}")
                Text("Cancel", Modifier.clickable(onClick = viewModel::showUnsubscribeBottomSheet))
                if (current.showIosNote) Text("Bought on an iPhone: cancel it in the App Store")
                if (current.showUnsubscribeSheet) PrimaryButton(text = "Cancel subscription", onClick = viewModel::unsubscribe)
            }
            else -> CircularProgressIndicator()
        }
    }
}
