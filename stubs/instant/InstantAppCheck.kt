// Stands in for play-services' InstantApps check of this app's own process.
package instant

import android.content.Context

object InstantAppCheck {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
