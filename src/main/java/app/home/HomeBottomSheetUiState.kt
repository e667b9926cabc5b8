/*
 * Whether the home bottom sheet is shown, and which sheet.
 */
package app.home

data class HomeBottomSheetUiState(
    val isVisible: Boolean,
    val bottomSheet: HomeBottomSheetImpl
)
