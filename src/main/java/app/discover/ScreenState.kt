/*
 * Lists Discover's screen states as a sealed interface, so a when over them can be exhaustive.
 */
package app.discover

import app.learning.CourseSection

/** What Discover shows: loading, its sections, or an error. */
sealed interface ScreenState

typealias DiscoverUiState = ScreenState

data object LoadingState : ScreenState

data class ContentState(val sections: List<CourseSection>) : ScreenState
