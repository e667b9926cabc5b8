/*
 * A single mutable tracker slot that Java reaches as a static field.
 */
package analytics

/** The app-wide tracker, set once at start; null until then. */
object TrackerManager {
    @JvmField
    var tracker: Tracker? = null
}
