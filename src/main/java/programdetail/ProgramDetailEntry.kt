package programdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.learning.Course
import app.ui.components.BackControl
import app.ui.components.ObserveLifecycle
import app.ui.components.PrimaryButton
import com.iamviva.app.R

/** The program detail destination: its courses to open, add or remove from the sheet, retry on error. */
@Composable
fun ProgramDetailScreen(onBack: () -> Unit, onCourse: (Course) -> Unit) {
    val viewModel = viewModel<ProgramDetailViewModel>()
    ObserveLifecycle(viewModel)
    val state = viewModel.uiState
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        Text(state.title)
        when {
            state.isLoading -> CircularProgressIndicator()
            state.isError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::retry)
            else -> state.courses.forEach { course -> Text(course.title, Modifier.clickable { onCourse(course) }) }
        }
        PrimaryButton(text = "...", onClick = viewModel::showBottomSheet)
        if (state.isBottomSheetVisible) PrimaryButton(text = if (state.isAdded) "Remove" else "Add", onClick = viewModel::bottomSheetActionClick, showLoading = state.isBottomSheetLoading)
    }
}
