// Made-up name of the Kotlin function type () -> Any?, joined to it.
package callbacks

typealias ClickCallback = () -> Any?
