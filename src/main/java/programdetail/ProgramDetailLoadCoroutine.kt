package programdetail

import app.network.Failure
import app.network.Outcome
import kotlinx.coroutines.flow.collectLatest

/** Collects the program detail and maps every result onto the UI state. */
internal suspend fun ProgramDetailViewModel.loadCoroutine() {
    // collectLatest drops the handling of an older result when a newer one arrives; a failure
    // keeps the last shown data and only sets the error flag.
    primarySource.courseRepository.fetchProgramDetail(route.id).collectLatest { result ->
        uiState = when (result) {
            is Failure -> uiState.copy(isLoading = false, isError = true)
            is Outcome -> {
                val detail = result.value
                // A custom program keeps its own image and background color.
                if (uiState.image == "ic_custom_program") {
                    // Keeps the current image and backgroundColor and takes every other field from
                    // the fetched detail.
                    uiState.copy(
                        id = detail.id, title = detail.title, coursesCount = detail.coursesCount,
                        courses = detail.courses, isStarted = detail.enrolled, isAdded = !detail.enrollable,
                        isLoading = false, isError = false)
                } else {
                    // Takes the image and backgroundColor from the fetched detail as well.
                    uiState.copy(
                        id = detail.id, title = detail.title, image = detail.image,
                        coursesCount = detail.coursesCount, backgroundColor = detail.backgroundColor,
                        courses = detail.courses, isStarted = detail.enrolled, isAdded = !detail.enrollable,
                        isLoading = false, isError = false)
                }
            }
        }
    }
}

/** Removes the program when it is already added, otherwise adds it. */
internal suspend fun ProgramDetailViewModel.bottomSheetActionCoroutine() {
    // Removal goes through cacheSource and adding goes through fallbackSource, chosen by the
    // current isAdded flag.
    val flow = if (uiState.isAdded) cacheSource.courseRepository.removeProgram(uiState.id)
    else fallbackSource.courseRepository.addProgram(uiState.id)
    // The detail is reloaded only after a success, so isAdded reflects the new state; failures
    // leave the state unchanged.
    flow.collectLatest { result ->
        if (result is Outcome) load()
    }
}
