// Stand-in for Google Analytics v4's log and manifest checks (minified name).
package M4

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object x0_2 {
    /** The cached result of the AnalyticsReceiver check. */
    @JvmField var e: Boolean? = null

    /** Whether the receiver is declared and enabled (and exported, when asked). */
    @JvmStatic
    fun U(context: Context, className: String, exported: Boolean): Boolean = try {
        val info = context.packageManager.getReceiverInfo(ComponentName(context, className), 0)
        info.enabled && (!exported || info.exported)
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Whether the AnalyticsService is declared and enabled. */
    @JvmStatic
    fun R(context: Context): Boolean = try {
        context.packageManager.getServiceInfo(ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic fun K(message: String, error: Throwable) { Log.w("GAv4", message, error) }
    @JvmStatic fun y(message: String) { Log.v("GAv4", message) }
    @JvmStatic fun E(message: String) { Log.v("GAv4", message) }
    @JvmStatic fun j(message: String) { Log.w("GAv4", message) }
    @JvmStatic fun I(message: String) { Log.w("GAv4", message) }
}
