// Made-up name (modifier.Element) of Jetpack Compose ui's Modifier.Node with the passes it has asked to be redone.
package modifier

import androidx.compose.ui.Modifier

abstract class Element : Modifier.Node() {
    var needsLayout: Boolean = false
    var needsMeasure: Boolean = false
    var needsDraw: Boolean = false
}
