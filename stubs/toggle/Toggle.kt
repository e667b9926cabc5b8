// Stand-ins for Jetpack Compose foundation's toggleable node and state.
package toggle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import modifier.Element

class CheckedNode : Element()

class CheckedState(checked: Boolean) {
    val toggled: MutableState<Any?> = mutableStateOf(checked)
}
