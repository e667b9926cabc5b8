// Stand-in for Play Billing's billing results (minified name): i is the service timeout.
package P3

object A_2 {
    @JvmField val i = d_2(-3, "Timeout communicating with service.")
}
