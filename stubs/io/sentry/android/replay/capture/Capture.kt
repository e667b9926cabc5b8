// Minified names (package io.sentry.android.replay.capture) of Sentry replay's capture strategies: f_2 the base, t_2 the session one; k holds the current replay id, persisted by property (t lists them).
package io.sentry.android.replay.capture

import io.sentry.protocol.t_2 as SentryId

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

class t_2 : f_2()
