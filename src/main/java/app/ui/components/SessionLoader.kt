/*
 * Loads a lesson's session through the course repository and feeds each emitted value to the
 * player view model.
 */
package app.ui.components

import app.billing.LessonSessionFetcher
import app.home.HomeSuspendAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes; a newer value cancels an unfinished SessionUpdater call.
 */
suspend fun SessionLoader(viewModel: PlayerViewModel, lessonId: Int) {
    HomeSuspendAdapter(LessonSessionFetcher(viewModel.repository.courseRepository, lessonId))
        .collectLatest(SessionUpdater(viewModel, lessonId))
}
