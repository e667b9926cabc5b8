/*
 * Shows a Material 3 ModalBottomSheet only while isVisible is true, and setting it false drops the
 * sheet from composition. A user dismissal reaches the caller only through onDismissRequest.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.HomeComposables

/** The app's bottom sheet: [content] in its padding while visible; a dismiss goes to [onDismissRequest]. */
@Composable
fun AppBottomSheet(contentPadding: PaddingValues, containerColor: Color, isVisible: Boolean, onDismissRequest: () -> Unit, content: HomeComposables) {
    if (isVisible) ModalBottomSheet(onDismissRequest, containerColor = containerColor) {
        // content runs with the BoxScope, inside contentPadding.
        Box(Modifier.padding(contentPadding)) { content(this) }
    }
}
