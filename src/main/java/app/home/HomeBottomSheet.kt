/*
 * Pairs a bottom sheet's composable content with its dismiss callback.
 */
package app.home

import androidx.compose.runtime.Composable

data class HomeBottomSheetImpl(
    val content: @Composable () -> Unit,
    val onDismiss: () -> Unit
)
