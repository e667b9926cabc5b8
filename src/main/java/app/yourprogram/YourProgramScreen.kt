package app.yourprogram

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.network.Failure
import app.network.Outcome
import app.program.ProgramViewModel
import app.ui.components.PrimaryButton

/**
 * Your program: the courses chosen from the quiz answers, then on into the logged-in graph.
 */
@Composable
fun YourProgramScreen(onContinue: () -> Unit) {
    val viewModel = viewModel<ProgramViewModel>()
    viewModel.navigateAction = onContinue
    val result = viewModel.state.value
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        when (result) {
            null -> CircularProgressIndicator()
            is Failure -> Text(result.message)
            is Outcome -> result.value.courses.forEach { Text("${it.courseTitle}: ${it.lessonTitle}") }
        }
        PrimaryButton(text = "Start", onClick = viewModel::start)
    }
}
