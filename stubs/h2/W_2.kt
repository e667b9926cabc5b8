// Stand-in for media3's SampleQueue (minified name): l resets it; h is its DRM session, e the DRM event dispatcher, g the format.
package h2

class W_2 {
    @JvmField var h: d2.g_2? = null
    @JvmField var e: Any? = null
    @JvmField var g: Any? = null
    @JvmField val samples = ArrayList<Any>()

    fun l(resetUpstreamFormat: Boolean) {
        samples.clear()
        if (resetUpstreamFormat) g = null
    }
}
