// Stands in for media3's analytics collector and the listeners that hand it player and source events.
package playback

import source.LoadData
import source.MediaPeriodKey
import tracking.PeriodTracker

class EventCollector(@JvmField var player: ExoPlayerAdapter?) {
    @JvmField
    var periodTracker: PeriodTracker? = PeriodTracker()
    val events = ArrayList<Any?>()

    fun onLoadData(windowIndex: Int?, periodId: MediaPeriodKey?, data: LoadData?) {
        events.add(data)
    }

    fun onLoadError(windowIndex: Int?, periodId: MediaPeriodKey?, error: Exception?) {
        events.add(error)
    }
}

class PlaybackListenerHost(@JvmField val collector: EventCollector)

class SourceEventForwarder(@JvmField val owner: PlaybackListenerHost)
