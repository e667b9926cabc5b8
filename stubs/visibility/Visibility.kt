// Stand-ins for Jetpack Compose's swipe visibility state and its values.
package visibility

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class Visibility { idle }

class SwipeStateHolder {
    val state: MutableState<Any?> = mutableStateOf(null)
}
