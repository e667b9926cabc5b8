// Stand-in for media3's DrmSession (minified name): a releases one reference, reported to the dispatcher.
package d2

class g_2(@JvmField var references: Int) {
    @JvmField val released = ArrayList<Any?>()

    fun a(eventDispatcher: Any?) {
        references--
        released.add(eventDispatcher)
    }
}
