// Stand-in for Google Analytics v4's AnalyticsService connection (minified name).
package M4

import android.util.Log

class o_2 {
    @JvmField var connected = false

    /** Disconnects. */
    fun L0() {
        connected = false
    }

    /** Whether connected. */
    fun M0(): Boolean = connected

    fun u0(message: String) {
        Log.v("GAv4", message)
    }
}
