// Stand-ins for Sentry replay's capture strategies (minified io.sentry.android.replay.capture): replay segments, the base strategy's segment counter and timestamp, the buffer strategy's queued segments; f_2 the base as a scope callback sees it, with its current replay id persisted by property (t lists them).
package io.sentry.android.replay.capture

import io.sentry.IHub
import java.util.Date
import io.sentry.protocol.t_2 as SentryId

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
open class t_2(@JvmField val v: IHub) : f_2() {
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

abstract class f_2 {
    /** The persisted values, by property: h sets one. */
    class Persisted {
        val values = HashMap<Any?, Any?>()

        fun h(property: Any?, value: Any?) {
            values[property] = value
        }
    }

    @JvmField val k = Persisted()

    private val replayId = SentryId()

    /** The current replay id. */
    fun k(): SentryId = replayId

    companion object {
        @JvmField val t: Array<Any?> = arrayOf("recorderConfig", "segmentTimestamp", "currentReplayId")
    }
}
