// Stands in for media3's timeline period and the transport scheduler's completion callback.
package mediacommon

class PeriodInfo {
    @JvmField
    var windowIndex = 0
}

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
