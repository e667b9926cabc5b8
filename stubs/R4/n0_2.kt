// Stand-in for the measurement library's task (minified name); kind 3 registers triggers on the client in u.
package R4

class n0_2(@JvmField val kind: Int) : Runnable {
    @JvmField var u: Any? = null

    override fun run() {
        if (kind == 3) (u as F0).registerTrigger()
    }
}
