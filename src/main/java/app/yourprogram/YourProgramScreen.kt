package app.yourprogram

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.program.ProgramViewModel
import panels.sessionPanel

/**
 * Your program: the courses chosen from the quiz answers, then on into the logged-in graph.
 */
@Composable
fun YourProgramScreen(onContinue: () -> Unit) {
    val viewModel = viewModel<ProgramViewModel>()
    viewModel.navigateAction = onContinue
    sessionPanel(null, viewModel.state.value, viewModel::start, currentComposer, 0)
}
