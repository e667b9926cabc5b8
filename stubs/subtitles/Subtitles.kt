// Stand-in for media3's subtitle parser factory and cue parser.
package subtitles

import media.TrackFormat

interface CueParser

interface ParserFactory {
    fun getSupportLevel(format: TrackFormat): Int
    fun getTrackType(): Int
    fun isSupported(format: TrackFormat): Boolean
    fun createParser(format: TrackFormat): CueParser
}
