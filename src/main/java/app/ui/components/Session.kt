/*
 * Serializable description of one lesson audio track, carried in the player route and turned into
 * a media item with metadata.
 */
package app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the encoded type name independent of this package.
 */
@Serializable
@SerialName("com.iamviva.app.ui.feature.player.Session")
data class Session(
    val lessonId: Int,
    val course: String,
    val id: Int,
    val name: String,
    val session: String,
    val url: String,
    val seek: Long,
    val cover: String,
    val isLocked: Boolean,
    val needFeedback: Boolean
)
