// Stands in for media3's Util: the SDK level and running a task on a handler's thread.
package platformutil

import android.os.Build
import android.os.Handler
import android.os.Looper

object PlatformUtil {
    @JvmField
    val SDK_LEVEL = Build.VERSION.SDK_INT

    // Runs at once on the handler's own thread, else posts.
    @JvmStatic
    fun postOrRun(handler: Handler, task: Runnable): Boolean {
        // Media3 first checks that the looper's thread is alive and returns false if it is not.
        // This stub skips that check.
        if (handler.looper == Looper.myLooper()) {
            task.run()
            return true
        }
        return handler.post(task)
    }
}
