// Stand-in for lifecycle's LiveData (minified name) as its posted-value runnable calls it: f holds the posted value (k when none), h sets the value.
package androidx.lifecycle

open class z_2 {
    @JvmField val a = Any()
    @JvmField @Volatile var f: Any? = k
    @JvmField var value: Any? = null
    @JvmField var version = 0

    open fun h(value: Any?) {
        this.value = value
        version++
    }

    /** Posts a value to be set on the main thread. */
    fun postValue(value: Any?) {
        val post = synchronized(a) { (f === k).also { f = value } }
        if (post) android.os.Handler(android.os.Looper.getMainLooper()).post(app.animation.TaskRunner(21, this))
    }

    companion object {
        @JvmField val k = Any()
    }
}
