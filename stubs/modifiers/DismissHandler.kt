// Made-up name (modifiers.DismissHandler) of the Kotlin function type a back or dismiss action has.
package modifiers

typealias DismissHandler = () -> Unit
