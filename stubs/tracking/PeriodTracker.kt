// Stands in for media3's analytics queue tracker of the playing, reading and current periods.
package tracking

import collections.ItemList
import mediacommon.PeriodInfo
import media.Timeline
import playback.ExoPlayerAdapter
import source.MediaPeriodKey

class PeriodTracker {
    @JvmField
    var queue: Any? = ItemList(emptyList())
    @JvmField
    var playingPeriodId: Any? = null
    @JvmField
    var readingPeriodId: Any? = null
    @JvmField
    var currentPeriodId: Any? = null
    @JvmField
    var period: Any? = PeriodInfo()
    var timeline: Timeline? = null

    fun updateTimeline(timeline: Timeline) {
        this.timeline = timeline
    }

    companion object {
        // The queued period of the player's current window, else the playing one.
        @JvmStatic
        fun findCurrentPeriod(player: ExoPlayerAdapter, queue: ItemList?, playing: MediaPeriodKey?, period: PeriodInfo?): MediaPeriodKey? {
            // Only the window is compared here and period is ignored; media3 also matches period
            // uid and ad position.
            val window = player.currentWindowIndex.toLong()
            return queue?.firstOrNull { (it as MediaPeriodKey).windowSequenceNumber == window } as MediaPeriodKey? ?: playing
        }
    }
}
