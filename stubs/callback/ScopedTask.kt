// Made-up name (callback.ScopedTask) of the Kotlin function type of two arguments, joined to it.
package callback

typealias ScopedTask<P1, P2, R> = (P1, P2) -> R
