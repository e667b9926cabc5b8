// Stand-in for the measurement library's remote service (minified name): requests queued to it in order.
package R4

class a1(@JvmField val utils: H1_2) {
    @JvmField val requests = ArrayList<Runnable>()
    @JvmField val sent = ArrayList<A1_2>()

    /** Whether the remote service is used; this machine has none. */
    fun X0(): Boolean = false

    fun D0(): H1_2 = utils

    fun a1(includeAll: Boolean): A1_2 = A1_2(includeAll)

    fun Q0(request: Runnable) {
        requests.add(request)
        request.run()
    }
}
