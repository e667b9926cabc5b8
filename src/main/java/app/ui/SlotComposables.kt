/*
 * Holds one shared instance per content kind, used as slot content. Kind 0 draws
 * courseItemContent, kinds 1 and 2 draw nothing, and any other kind reads scope as SnackbarData
 * and shows its message in AppSnackbar.
 */
package app.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SlotComposables(val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> courseItemContent()
            1 -> {}
            2 -> {}
            else -> {
                val it = scope as SnackbarData
                AppSnackbar(Modifier, it.visuals.message)
            }
        }
    }

    companion object {
        @JvmField
        val courseItem = SlotComposables(0)

        @JvmField
        val emptyContent = SlotComposables(1)

        @JvmField
        val emptyScopeContent = SlotComposables(2)

        @JvmField
        val snackbar = SlotComposables(3)
    }
}
