// Stand-in for the tag manager's AdvertiserDataPoller (minified name): the advertising id info it polls and when.
package M4

import android.content.Context

class M_2(@JvmField val e: Context) {
    /** Cleared once play services are found missing. */
    @JvmField var a = true
    @JvmField var b: h4.a_2? = null
    /** When b was fetched. */
    @JvmField var d = 0L
    /** The lock the poller waits on between passes. */
    @JvmField val g = Any()
    @JvmField val h = A.z_2(this)
}
