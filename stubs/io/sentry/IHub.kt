// Stand-in for Sentry's hub (io.sentry.IHub): records the replays captured through it.
package io.sentry

open class IHub {
    val replays: MutableList<Any?> = ArrayList()

    /**
     * Only records the replay, whereas Sentry's hub captures it and sends it.
     */
    open fun captureReplay(replay: Any?) {
        replays.add(replay)
    }
}
