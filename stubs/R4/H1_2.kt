// Stand-in for the measurement library's utilities (minified name): trigger eligibility and the service version.
package R4

import android.os.Build

class H1_2(@JvmField val scheduler: measurement.WorkScheduler) {
    fun G0() = scheduler.checkCallingThread()

    /** 1 when the platform registers triggers (API 33 and up). */
    fun Q1(): Long = if (Build.VERSION.SDK_INT >= 33) 1L else 0L

    /** The measurement service version. */
    fun L1(): Int = 0
}
