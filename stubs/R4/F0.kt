// Stand-in for the measurement library's service client (minified name): the trigger registrations it has made.
package R4

class F0(@JvmField val u: k0_2) {
    @JvmField var registrations = 0

    fun G0() = u.scheduler.checkCallingThread()

    fun L0() = k0_2.checkInitialized(u)

    fun registerTrigger() {
        registrations++
    }
}
