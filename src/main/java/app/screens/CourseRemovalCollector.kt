/*
 * Handles a course removal result: courseToBeRemoved is cleared either way, and anything but an
 * Outcome, a Failure or null alike, counts as failed.
 */
package app.screens

import app.network.Outcome

// A removed course reloads the lists; a failed removal shows the error.
class CourseRemovalCollector(private val viewModel: YouViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.setUiState(viewModel.getUiState().copy(courseToBeRemoved = null, isLoading = value is Outcome<*>, showError = value !is Outcome<*>))
        if (value is Outcome<*>) viewModel.loadData()
    }
}
