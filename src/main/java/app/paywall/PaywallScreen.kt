package app.paywall

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.subscription.ChoseSubscription
import app.webview.LessonListComposables

/**
 * The paywall's plan sheet in the compiled form auth.login.ComposableAction's restart calls: a plan
 * hands its offer id to [onSelect], the button runs [onSubscribe], [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallScreen(modifier: Modifier.Companion, uiState: ChoseSubscription, onSelect: (String?) -> Unit, onSubscribe: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    LessonListComposables.contentBlock(modifier, rememberModalBottomSheetState(true), onDismiss, uiState, onSelect, onSubscribe)
