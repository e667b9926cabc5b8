// Stand-in for a Play Billing pending request (minified name): its client and its result listener.
package P3

class p_2(@JvmField val v: Any, private val listener: (d_2) -> Unit) {
    fun a(result: d_2) = listener(result)
}
