/*
 * The Today list's states; Loading and Empty carry no data and are single objects.
 */
package app.playback

/** What the Today list shows: loading, the courses, none yet, or an error. */
internal sealed interface State

internal data object Loading : State

internal data object Empty : State

// Today opens loading.
internal val initialSummaryListState: State = Loading
