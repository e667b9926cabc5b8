/*
 * Dismiss callback chosen by dismissKind: 0 hides the home bottom sheet, keeping its content, and
 * then runs that sheet's onDismiss; any other kind releases the player.
 */
package app.home

class BottomSheetDismissAction(
    private val viewModel: HomeViewModel,
    private val dismissKind: Int
) : () -> Unit {
    override fun invoke() {
        when (dismissKind) {
            0 -> {
                val currentContent = viewModel.getBottomSheetUiState().bottomSheet
                viewModel.bottomSheetState.value = HomeBottomSheetUiState(false, currentContent)
                viewModel.getBottomSheetUiState().bottomSheet.onDismiss()
            }
            else -> viewModel.playerExecutor.release()
        }
    }
}
