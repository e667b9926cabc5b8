/*
 * Immutable rating screen state; rating stays null until one is picked.
 */
package app.rating

import app.learning.LessonRating

internal data class SessionRatingUiState(
    val lessonId: Int,
    val rating: LessonRating?,
    val feedback: String,
    val showLoading: Boolean
)
