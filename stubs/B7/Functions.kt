// Minified and made-up names (package B7) of the Kotlin function types, joined to kotlin.jvm.functions.
package B7

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?

interface ClickCallback : () -> Any?
interface ValueCallback : (Any?) -> Any?
interface ComposeLambda : (Any?, Any?) -> Any?
