// Stand-ins for Sentry replay's capture strategies (minified io.sentry.android.replay.capture): replay segments, the base strategy's segment counter and timestamp, the buffer strategy's queued segments.
package io.sentry.android.replay.capture

import io.sentry.IHub
import java.util.Date

/** A replay segment: created or failed. */
open class q_2

/** A created segment: its video duration [a]; capturing it hands it to the hub. */
class o_2(@JvmField val a: Long) : q_2() {
    companion object {
        @JvmStatic
        fun a(segment: o_2, hub: IHub) {
            hub.captureReplay(segment)
        }
    }
}

/** The base capture strategy: [v] its hub, the current segment id and the segment's start. */
open class t_2(@JvmField val v: IHub) {
    private var currentSegment = 0
    private var segmentTimestamp: Date? = null

    fun l(): Int = currentSegment

    fun o(segment: Int) {
        currentSegment = segment
    }

    fun q(timestamp: Date?) {
        segmentTimestamp = timestamp
    }
}

/** The buffer capture strategy: [y] the segments buffered until captured. */
class l_2(hub: IHub) : t_2(hub) {
    @JvmField val y: ArrayDeque<Any?> = ArrayDeque()
}
