// Minified name (c0.r_2) of Jetpack Compose runtime's Snapshot: the stand-in's state has no snapshots, so there is never a
// current one, and reads have no observer to suspend.
package c0

abstract class r_2 {
    /** The snapshot's read observer. */
    abstract fun f(): ((Any) -> Unit)?

    companion object {
        /** The current thread's snapshot. */
        @JvmStatic fun c(): r_2? = null

        /** makeCurrentNonObservable: the snapshot made current, the previous one handed back. */
        @JvmStatic fun d(snapshot: r_2?): r_2? = null

        /** restoreNonObservable. */
        @JvmStatic fun f(snapshot: r_2?, previous: r_2?, observer: ((Any) -> Unit)?) {}
    }
}
