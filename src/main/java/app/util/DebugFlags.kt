/*
 * debugMode is a const false and is inlined where it is read, so branches on it never run.
 */
package app.util

/** The build's flags: this is the release build. */
object DebugFlags {
    const val debugMode: Boolean = false
}
