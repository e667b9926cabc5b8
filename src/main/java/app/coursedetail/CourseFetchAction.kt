/*
 * Streams the routed course; collectLatest cancels an unfinished CourseLoadSuspend when newer data
 * arrives.
 */
package app.coursedetail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CourseFetchAction(viewModel: CourseDetailViewModel) {
    viewModel.getCourseUseCase.courseRepository.getCourse(viewModel.route.id).collectLatest(
        viewModel::CourseLoadSuspend
    )
}
