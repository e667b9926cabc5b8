/*
 * An immutable playback snapshot published through PlayerListener's state flow and replaced by
 * copy().
 */
package media.playback

import app.player.MediaMetadata

data class MediaState(
    val metadata: MediaMetadata,
    val position: Long,
    val duration: Long,
    val progress: Float,
    val isPlaying: Boolean,
    val isLoading: Boolean,
    val isActive: Boolean,
    val isFinished: Boolean,
    val needFeedback: Boolean
)
