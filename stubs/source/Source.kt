// Stands in for media3's media period id and load event info.
package source

data class MediaPeriodKey(val periodUid: Any, val windowSequenceNumber: Long)

data class LoadData(val bytesLoaded: Long, val loadDurationMs: Long)
