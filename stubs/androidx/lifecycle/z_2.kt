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

    companion object {
        @JvmField val k = Any()
    }
}
