/*
 * The You tab bound to a YouViewModel and an AppNavigator, as an overload next to the stateless
 * YouScreen. The state is read from the view model on each composition, tab taps go to it through
 * YouActionAdapter, and retry calls loadData. The other actions go to the callbacks passed in,
 * with YouActionAdapter(navigator, 9) as one of the tab content's handlers.
 */
package app.you

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screens.ScreenCallback
import app.screens.YouActionAdapter
import app.screens.YouTab
import app.screens.YouViewModel
import app.screens.youTabContent
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import navigation.AppNavigator

/**
 * The You tab: the settings control, the tab row and the selected tab's list (loading, and the
 * error with its retry); a program opens its detail.
 */
@Composable
fun YouScreen(
    contentPadding: PaddingValues,
    viewModel: YouViewModel,
    navigator: AppNavigator,
    onCustomProgram: ScreenCallback,
    onItemSelected: (Any?) -> Unit,
    onClick: () -> Unit,
    onListAction: ScreenCallback
) {
    val uiState = viewModel.getUiState()
    Column {
        Text("Settings", Modifier.clickable(onClick = onClick))
        // Makes a new YouActionAdapter over the view model with kind 0 on each tap and calls it
        // with that tab.
        Row { YouTab.entries.forEach { tab -> Text(tab.name, Modifier.clickable { YouActionAdapter(viewModel, 0)(tab) }) } }
        when {
            // Same order as the stateless screen: loading first, then the error, then the content.
            uiState.isLoading -> CircularProgressIndicator()
            uiState.showError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::loadData)
            else -> AnimatedContent(uiState.tabSelected, content = youTabContent(contentPadding, uiState, onCustomProgram, YouActionAdapter(navigator, 9), onItemSelected, onListAction))
        }
    }
}
