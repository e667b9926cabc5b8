/*
 * Draws a plain change-screen body in a column: the edited option's enum name, then each list
 * item's toString.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ScreenCallback

object ScreenBodyHost {
    /** The change screen's body as ScreenBodyComposable hands it on: the option edited, then the list's items. */
    @JvmStatic
    fun screenBody(
        modifier: Modifier?, state: ChangeUserDataUiState, enabled: Boolean, sheetState: SheetState, items: List<*>,
        itemContent: (Any?) -> Any?, leadingIcon: (Any?) -> Any?, trailingIcon: (Any?) -> Any?, subtitle: (Any?) -> Any?,
        footer: (Any?) -> Any?, onSelect: () -> Any?, onDismiss: () -> Any?, onLoaded: ScreenCallback, composer: Composer, changed: Int
    ) {
        Column(modifier ?: Modifier) {
            // primaryLabel is the option constant itself, so this prints a name such as EMAIL, not
            // the localized label.
            Text(state.primaryLabel.name)
            items.forEach { Text(it.toString()) }
        }
    }
}
