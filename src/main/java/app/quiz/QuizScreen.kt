package app.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.ScreenCallback

/**
 * The onboarding quiz: the quiz body over the quiz's view model. Previous on the first question
 * leaves the quiz (onClose); the last answer leads on to the program (onFinished).
 */
@Composable
fun QuizScreen(onClose: () -> Unit, onFinished: () -> Unit) {
    val viewModel = viewModel<QuizViewModel>()
    viewModel.onDismiss = onClose
    viewModel.onRetry = object : ScreenCallback { override fun invoke(): Any? = onFinished() }
    ComposeUtil.MediaPanel(
        null, viewModel.getState(), { id, selected -> viewModel.onSelectAnswer(id as Int, selected as Boolean) },
        viewModel::sendAnswer, viewModel::previousQuestion, viewModel::retry, currentComposer, 0
    )
}
