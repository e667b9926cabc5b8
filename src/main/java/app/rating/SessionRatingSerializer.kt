/*
 * Navigation route carrying the lesson id, serialized as session_rating.
 */
package app.rating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("session_rating")
internal data class SessionRating(
    val lessonId: Int
)
