// Minified names (package o7) of kotlin.Unit and kotlin.Function.
package o7

typealias A_2 = Unit

/** Minified name of kotlin.Function, the type every function value has. */
typealias e_2 = Function<*>
