// Minified and made-up names (package B7) of the Kotlin function types, joined to kotlin.jvm.functions.
package B7

typealias a_2 = () -> Unit
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
/** Function3 under its minified name, whose invoke is a. */
interface f_2 : (Any?, Any?, Any?) -> Any? {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)
}

/** Function4 under its minified name, whose invoke is e. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = e(p1, p2, p3, p4)
}

interface ClickCallback : () -> Any?
interface ValueCallback : (Any?) -> Any?
interface ComposeLambda : (Any?, Any?) -> Any?
