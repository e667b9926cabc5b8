// Made-up names (package mediautil) of media3's Assertions.checkNotNull and Util.SDK_INT.
package mediautil

import android.os.Build

object Checks {
    /**
     * This stub throws IllegalStateException, whereas media3's Assertions.checkNotNull throws
     * NullPointerException.
     */
    @JvmStatic fun <T> checkNotNull(value: T?, message: String): T = value ?: throw IllegalStateException(message)
}

object PlatformInfo {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT
}
