/*
 * Holds the program detail entry composable and the stateless content it draws.
 * ProgramDetailContent reads everything from one ProgramDetailUiState and reports each action
 * through a callback, so the caller owns loading, the sheet and navigation. The column runs: back
 * control, title, then the spinner, retry button or course list, then the sheet trigger and, when
 * visible, the sheet's two buttons.
 */
package programdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.learning.Course
import app.navigation.NavigationCallback
import app.navigation.ScreenCallback
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R

/** The program detail destination: ScreenContent2's kind 5, the first commit's screen content on its view model. */
@Composable
fun ProgramDetailScreen(onBack: () -> Unit, onCourse: (Course) -> Unit) {
    // Builds a ScreenContent2 with kind 5 and invokes it at once with the current composer.
    ScreenContent2(onBack, onCourse, 5)(null, null, currentComposer, 0)
}

/** The program's courses to open, add or remove from the sheet, retry on error. */
@Composable
internal fun ProgramDetailContent(
    uiState: ProgramDetailUiState,
    screenActions: ScreenCallback,
    navigate: NavigationCallback,
    onShowBottomSheet: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onBottomSheetActionClick: () -> Unit,
    onRetry: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        BackControl(screenActions)
        Text(uiState.title)
        // Loading takes precedence over error: with both flags set, only the spinner shows;
        // courses show only when neither flag is set.
        when {
            uiState.isLoading -> CircularProgressIndicator()
            uiState.isError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
            else -> uiState.courses.forEach { course -> Text(course.title, Modifier.clickable { navigate(course) }) }
        }
        // The sheet trigger is drawn in every state, including while loading and on error.
        PrimaryButton(text = "...", onClick = onShowBottomSheet)
        // The sheet is drawn inline as two buttons, shown only while isBottomSheetVisible is true.
        if (uiState.isBottomSheetVisible) {
            // The action reads Remove for an added program, else Add; showLoading mirrors
            // isBottomSheetLoading.
            PrimaryButton(text = if (uiState.isAdded) "Remove" else "Add", onClick = onBottomSheetActionClick, showLoading = uiState.isBottomSheetLoading)
            PrimaryButton(text = "Cancel", onClick = onDismissBottomSheet)
        }
    }
}
