// Stand-in for Mixpanel's activity lifecycle callbacks (minified name): v while in the foreground, w once paused, z when the session began.
package e7

/**
 * Only fields: unlike Mixpanel's callbacks, this class takes no activity events, so nothing in it
 * sets v, w or z.
 */
class o_2(@JvmField val x: n_2, @JvmField val y: j_2) {
    @JvmField var v = false
    @JvmField var w = false

    companion object {
        @JvmField var z = 0L
    }
}
