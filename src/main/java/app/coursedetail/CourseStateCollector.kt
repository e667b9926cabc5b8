/*
 * Feeds each course state to CourseStateSuspend, cancelling unfinished handling when a newer one
 * arrives.
 */
package app.coursedetail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CourseStateCollector(viewModel: CourseDetailViewModel) {
    viewModel.courseStateProvider.courseStates.collectLatest(
        viewModel::CourseStateSuspend
    )
}
