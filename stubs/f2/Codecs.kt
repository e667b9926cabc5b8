// Minified names (package f2) of media3's codec selection: the score provider, a codec's info and the alternative MIME type of a format.
package f2

import T1.SessionData

/** Media3's MediaCodecUtil.ScoreProvider: the score of a codec. */
interface Scorer {
    fun matches(event: Any?): Int
}

/** Media3's MediaCodecInfo: a codec's MIME type, and the formats' MIME types it decodes. */
class ScopeEvent(@JvmField val name: String, private val supportedTypes: Set<String>) {
    /**
     * Checks only the MIME type and ignores checkPerformance, unlike media3, which also checks
     * profile, level and the size or audio limits.
     */
    fun accepts(format: SessionData, checkPerformance: Boolean): Boolean = format.sessionName in supportedTypes
}

object SessionKeys {
    /** MPEG audio of layer 1 or 2 is also decoded by an audio/mpeg codec; other formats have no alternative. */
    @JvmStatic
    fun alternateName(format: SessionData): String? =
        if (format.sessionName == "audio/mpeg-L1" || format.sessionName == "audio/mpeg-L2") "audio/mpeg" else null
}
