/*
 * Keeps the dialog to show in a StateFlow of DialogState, which starts hidden with no dialog. A
 * DialogSpec pairs composable content with a dismiss action.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A dialog to show: its content and what dismissing it does. */
class DialogSpec(val content: @Composable () -> Unit, val onDismiss: () -> Unit)

/** What a caller sets up before a dialog is shown. */
class DialogBuilder {
    /**
     * The two lateinit fields throw UninitializedPropertyAccessException if either is read before
     * it is assigned.
     */
    lateinit var content: @Composable () -> Unit
    lateinit var onDismiss: () -> Unit
}

data class DialogState(val isVisible: Boolean = false, val dialog: DialogSpec? = null)

object DialogComposables {
    /** A dialog with nothing of its own to show. */
    val defaultContent: @Composable () -> Unit = {}
}

/** Holds the dialog a screen shows over its content. */
class DialogHostViewModel : ViewModel() {
    /**
     * The flow is public and mutable, so any holder can replace the state. Because DialogSpec has
     * no equals, two states are equal only when they hold the same spec object.
     */
    val dialogState = MutableStateFlow(DialogState())

    fun currentState() = dialogState.value
}
