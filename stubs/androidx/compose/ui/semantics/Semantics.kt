// Stand-in for Jetpack Compose ui (androidx.compose.ui.semantics): semantics the text dump shows.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Described

class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

/**
 * Reading gives the stored value and throws when it is unset; Compose's getter always throws.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String
    set(value) {
        properties["contentDescription"] = value
    }

var SemanticsPropertyReceiver.testTag: String
    get() = properties["testTag"] as String
    set(value) {
        properties["testTag"] = value
    }

var SemanticsPropertyReceiver.role: Role
    get() = properties["role"] as Role
    set(value) {
        properties["role"] = value
    }

enum class Role { Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList }

class SemanticsElement(val properties: Map<String, Any?>) : Modifier.Element, Described {
    override fun describe() = properties.entries.joinToString(" ", "{", "}") { "${it.key}=${it.value}" }
}

/**
 * mergeDescendants is ignored; Compose merges descendants' semantics when it is true.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(SemanticsPropertyReceiver().apply(properties).properties))

/** A semantics property's key: set through a receiver, the value is kept under the key's name. */
open class SemanticsPropertyKey<T>(val name: String) {
    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>, value: T) {
        thisRef.properties[name] = value
    }
}
