/*
 * An immutable snapshot of the You screen: the user, custom program, programs, courses, selected
 * tab, pending removal and the loading and error flags.
 */
package app.screens

import app.learning.Course
import app.learning.CourseWithSubscriptionCourseId
import app.learning.CustomProgram
import app.learning.Program
import app.learning.User

data class YouUiState(val user: User?, val myCustomProgram: CustomProgram?, val programs: List<Program>, val courses: List<Course>, val tabSelected: YouTab, val courseToBeRemoved: CourseWithSubscriptionCourseId?, val isLoading: Boolean, val showError: Boolean)
