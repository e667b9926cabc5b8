/*
 * Reports whether the installed package is debuggable by testing the debuggable bit of its
 * application info flags.
 */
package P6

import android.content.Context
import android.content.pm.ApplicationInfo

object StringResources {
    /** The build type the app runs as: debug for a debuggable package, else release. */
    @JvmStatic
    fun buildType(context: Context): String =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
}
