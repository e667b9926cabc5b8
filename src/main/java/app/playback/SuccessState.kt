/*
 * Loaded variant of State, holding the courses the Today list shows.
 */
package app.playback

import app.learning.CourseCompleteDetail

internal data class SuccessState(val courses: List<CourseCompleteDetail>) : State {
    override fun toString(): String = "Success(courses=$courses)"
}
