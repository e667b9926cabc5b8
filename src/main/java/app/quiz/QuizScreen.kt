package app.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.ScreenCallback
import app.ui.callbacks.ComposeLambda
import com.iamviva.app.R
import app.ui.components.PrimaryButton
import ui.layout.ToggleAction

/**
 * The onboarding quiz: the current question with its answers to select or toggle, or a break
 * question's text; previous, next, and retry after an error. Previous on the first question
 * leaves the quiz (onClose); the last answer leads on to the program (onFinished).
 */
@Composable
fun QuizScreen(onClose: () -> Unit, onFinished: () -> Unit) {
    val viewModel = viewModel<QuizViewModel>()
    viewModel.onDismiss = onClose
    viewModel.onRetry = object : ScreenCallback { override fun invoke(): Any? = onFinished() }
    val state = viewModel.getState()
    val select = object : ComposeLambda { override fun invoke(p1: Any?, p2: Any?): Any? = viewModel.onSelectAnswer(p1 as Int, p2 as Boolean) }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        val question = if (state.showBreakQuestion) state.breakQuestion else state.normalQuestion
        if (question != null) Text("${question.position + 1} / ${question.total}")
        when {
            state.showLoading -> CircularProgressIndicator()
            state.showError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::retry)
            state.showBreakQuestion -> Text(state.breakQuestion!!.title)
            state.normalQuestion != null -> {
                Text(state.normalQuestion.title)
                state.normalQuestion.answers.forEach { answer ->
                    val toggle = ToggleAction(select, answer, 0)
                    Text((if (answer.selected) "[x] " else "[ ] ") + answer.name, Modifier.clickable { toggle.invoke() })
                }
            }
        }
        PrimaryButton(text = "Previous", onClick = viewModel::previousQuestion)
        PrimaryButton(text = "Next", onClick = viewModel::sendAnswer)
    }
}
