// Minified name (y0.AxisTracker) of Jetpack Compose ui's one-axis velocity tracker: a ring of timed samples.
package y0

class AxisTracker {
    val samples: Array<Any?> = arrayOfNulls(20)
    var index: Int = 0

    class Sample(val time: Long, val value: Float)

    fun addDataPoint(time: Long, value: Float) {
        samples[index] = Sample(time, value)
        index = (index + 1) % samples.size
    }

    /** The velocity in units a second from the oldest to the newest sample, within ±[maximumVelocity]. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val taken = samples.filterIsInstance<Sample>().sortedBy { it.time }
        if (taken.size < 2 || taken.last().time == taken.first().time) return 0f
        // Plain first-to-last slope over all samples; Compose fits recent samples instead.
        val velocity = (taken.last().value - taken.first().value) * 1000f / (taken.last().time - taken.first().time)
        return velocity.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
