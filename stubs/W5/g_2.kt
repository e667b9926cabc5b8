// Stand-in for media3's ProgressiveMediaExtractor (minified name) as its period releases it: c is the extractor, d the input.
package W5

class g_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}
