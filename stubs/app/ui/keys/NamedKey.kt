// Made-up name (app.ui.keys.NamedKey) of Jetpack Compose ui's SemanticsPropertyKey, which it extends.
package app.ui.keys

class NamedKey(name: String) : androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>(name)
