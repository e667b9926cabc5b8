/*
 * Holds two home composables. HomeContentComposable shows ErrorBanner, fed with the player state
 * and its callbacks, above RetryDialog, which gets the bottom bar state and item selection.
 * YouTabContent reads YouViewModel's UI state and passes it to YouScreen, with tab selection and
 * retry bound to the view model.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.screens.YouViewModel
import app.you.YouScreen

@Composable
fun HomeContentComposable(
    uiState: PlayerComponentUiState,
    onClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onCloseClick: () -> Unit,
    onExpand: () -> Unit,
    bottomBarState: (NavItem) -> Boolean,
    onItemSelected: (Any?) -> Unit
) {
    // The player component overlaps the bar below it by 16dp.
    Column(verticalArrangement = Arrangement.spacedBy((-16).dp)) {
        ErrorBanner(
            null, null, uiState.title, uiState.subtitle,
            uiState.isPlaying, uiState.isActive, onClick,
            onPlayPauseClick, onCloseClick, onExpand
        )
        RetryDialog(null, bottomBarState, onItemSelected)
    }
}

@Composable
fun YouTabContent(
    paddingValues: PaddingValues,
    viewModel: YouViewModel,
    onShowMoreModal: () -> Unit,
    onOpenContent: (Any?) -> Unit,
    showHomeBottomSheet: (HomeBottomSheetImpl) -> Unit,
    dismissBottomSheet: () -> Unit,
    onShowHomeDrawer: (Any?) -> Unit
) {
    val uiState = viewModel.getUiState()
    // onOpenContent fills two slots here, and each item's options call openOptions with the home
    // sheet's show and dismiss callbacks.
    YouScreen(
        null, paddingValues, uiState, onShowMoreModal, viewModel::selectTab,
        onOpenContent, onOpenContent,
        { item -> viewModel.openOptions(item, showHomeBottomSheet, dismissBottomSheet) },
        onShowHomeDrawer, viewModel::retry
    )
}
