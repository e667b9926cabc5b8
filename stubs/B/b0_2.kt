// Stand-in for the measurement library's engagement timer (minified name): c ends the engagement at a time, v is the session timeout.
package B

class b0_2(@JvmField val v: Any) {
    /** When the engagement ended, 0 while it goes on. */
    @JvmField var endedAt = 0L

    fun c(time: Long, logEvent: Boolean, force: Boolean) {
        endedAt = time
    }
}
