// Made-up name of the Kotlin function type (Any?) -> Unit, the action on a tapped item, joined to it.
package callbacks

typealias ItemAction = (Any?) -> Unit
