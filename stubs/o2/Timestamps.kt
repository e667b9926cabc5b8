// Minified names (package o2) of media3's seek map timing: a time in microseconds turned into a sample index.
package o2

interface TimestampConverter {
    fun clampTimestamp(value: Long): Long
}

/** The stream's sample rate, and its number of samples. */
class TimeSource(@JvmField val sampleRate: Long, @JvmField val limit: Long)
