// Stand-in for play-services' WakeLock (minified name): a counted partial wake lock under a tag.
package U4

import android.content.Context
import android.os.PowerManager

class a_2(context: Context, @JvmField val j: String) {
    @JvmField val a = Any()
    /** The acquire count. */
    @JvmField var c = 0
    private val lock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, j)

    fun b(): Boolean = lock.isHeld

    /** Releases once. */
    fun d() {
        if (c > 0) c--
        if (lock.isHeld) lock.release()
    }

    /** Releases the last count. */
    fun e() {
        c--
        if (c <= 0 && lock.isHeld) lock.release()
    }
}
