// Stand-in for the measurement library's service request (minified name); kind 2 reports the app backgrounded.
package R4

class f1_2(@JvmField val service: a1, @JvmField val info: A1_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) service.sent.add(info)
    }
}
