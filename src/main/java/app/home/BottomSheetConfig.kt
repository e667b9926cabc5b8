/*
 * Holds mutable sheet settings that sheet() turns into a sheet.
 */
package app.home

import androidx.compose.runtime.currentComposer

/** Home's bottom sheet as a builder fills it in: the content it draws and what closing it does. */
class BottomSheetConfig {
    var content: (Any?, Any?) -> Any? = { _, _ -> Unit }
    var onDismiss: () -> Any? = {}

    /**
     * Both lambdas read the fields when they run, so later changes still apply.
     */
    fun sheet() = HomeBottomSheetImpl({ content(currentComposer, 0) }) { onDismiss() }
}
