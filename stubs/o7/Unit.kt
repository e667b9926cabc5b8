// Minified names (package o7) of kotlin.Unit and kotlin.Function.
package o7

typealias A_2 = Unit

/** Minified name of kotlin.Function, the type every function value has. */
typealias e_2 = Function<*>

/** Minified name of kotlin.Result's failure, as a failed serializer lookup is kept. */
class m_2(@JvmField val exception: Throwable)
