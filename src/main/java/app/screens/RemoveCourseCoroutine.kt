package app.screens

import app.billing.DeleteCoroutine
import app.home.HomeSuspendAdapter
import app.learning.CourseWithSubscriptionCourseId
import kotlinx.coroutines.flow.collectLatest

// Shows the loading state, deletes the course subscription and hands each result to the collector.
class RemoveCourseCoroutine(private val viewModel: YouViewModel, private val course: CourseWithSubscriptionCourseId) {
    suspend fun removeCourse() {
        // Loading is shown before the delete starts; the collector gets each result and takes over
        // the state from there.
        viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
        val repository = viewModel.courseRepository.courseRepository
        val subscriptionCourseId = course.subscriptionCourseId
        // collectLatest cancels handling of an earlier result when a newer one arrives, so only
        // the latest one finishes.
        HomeSuspendAdapter((DeleteCoroutine(repository, subscriptionCourseId))).collectLatest((CourseRemovalCollector(viewModel)))
    }
}
