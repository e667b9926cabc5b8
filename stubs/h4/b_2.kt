// Stand-in for play-services' AdvertisingIdClient (minified name): without play services on the device there is no id.
package h4

import android.content.Context
import android.content.pm.PackageManager
import java.io.IOException

object b_2 {
    @JvmStatic
    fun a(context: Context): a_2 {
        // No main-thread check: play-services' getAdvertisingIdInfo throws IllegalStateException
        // when called on the main thread.
        try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw p4.g_2(9)
        }
        // The advertising id service of play services is not rebuilt here.
        throw IOException("Connection failure")
    }
}
