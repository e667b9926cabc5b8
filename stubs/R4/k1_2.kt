// Stand-in for the measurement library's session lifecycle (minified name): backgrounding ends the session timer.
package R4

class k1_2(@JvmField val u: k0_2) {
    /** Set when the app went to the background. */
    @JvmField var x = false
    @JvmField val z = B.b0_2(o1_2())
    private val prefs = Prefs()

    class Prefs {
        /** Whether the app is backgrounded, as stored. */
        @JvmField val N = BooleanPref()
    }

    class BooleanPref {
        @JvmField var value = false

        fun a(value: Boolean) {
            this.value = value
        }
    }

    fun G0() = u.scheduler.checkCallingThread()

    fun r(): O_2 = u.logger

    fun C0(): Prefs = prefs

    fun I0(): F0 = u.I
}
