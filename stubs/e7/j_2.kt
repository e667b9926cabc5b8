// Stand-in for Mixpanel's config (minified name): c flushes on going to the background, m and n bound a session's length in ms.
package e7

/**
 * Fixed defaults: Mixpanel's config reads these from the app's manifest metadata, which this stub
 * never does.
 */
class j_2 {
    @JvmField var c = true
    @JvmField var m = 10000.0
    @JvmField var n = 86400000.0
}
