// Stands in for Coil's hardware bitmap services, its network observer and request helpers.
package imageutil

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import app.display.BinderStub
import app.display.Size
import imagerequest.LoadRequest
import imagerequest.RequestDefaults
import java.io.File

interface HardwareBitmapPolicy {
    fun allowsForSize(size: Size): Boolean

    fun allowsNow(): Boolean
}

class FixedHardwarePolicy(val allowed: Boolean) : HardwareBitmapPolicy {
    override fun allowsForSize(size: Size) = allowed

    override fun allowsNow() = allowed
}

// API 26 and 27 refuse hardware bitmaps under 100 px a side, and while the process holds 800 file descriptors or more.
class LimitedHardwarePolicy : HardwareBitmapPolicy {
    override fun allowsForSize(size: Size): Boolean {
        val width = size.width
        val height = size.height
        return (width !is BinderStub || width.px >= 100) && (height !is BinderStub || height.px >= 100)
    }

    /**
     * This lists /proc/self/fd on every call, whereas Coil rechecks the count only after a set
     * number of decodes or a set time.
     */
    override fun allowsNow() = (File("/proc/self/fd").list()?.size ?: 0) < 800
}

object HardwareFlags {
    @JvmField
    var hardwareBlocked = false
}

// Whether the device has a connected network, read again on each refresh.
class RequestOptions(val context: Context) {
    @JvmField
    var available = true

    fun refresh() {
        available = context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
    }

    // As Coil's SystemCallbacks: the owner it serves (released with it), the network state the observer sets.
    @JvmField
    val ownerRef = java.lang.ref.WeakReference<Any>(context)

    var isOnline: Boolean
        get() = available
        set(value) { available = value }

    fun release() = ownerRef.clear()
}

object RequestUtils {
    @JvmField
    val DEFAULTS = RequestDefaults(Bitmap.Config.ARGB_8888)

    @JvmStatic
    fun allowsInexactSize(request: LoadRequest) = !request.exactSize
}
