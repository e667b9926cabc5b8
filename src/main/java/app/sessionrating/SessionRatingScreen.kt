package app.sessionrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.learning.LessonRating
import app.rating.SessionRatingViewModel
import app.rating.sendFeedback
import app.ui.components.PrimaryButton
import kotlinx.coroutines.launch

/** The rating destination: good or bad, a comment, and submit; done once the rating is sent. */
@Composable
fun SessionRatingScreen(onDone: () -> Unit) {
    val viewModel = viewModel<SessionRatingViewModel>()
    viewModel.onRatingSubmitted = onDone
    val state = viewModel.uiState.value
    Column(Modifier.fillMaxSize()) {
        LessonRating.entries.forEach { rating ->
            Text(if (state.rating == rating) "● $rating" else "○ $rating", Modifier.clickable { viewModel.uiState.value = state.copy(rating = rating) })
        }
        BasicTextField(state.feedback, { viewModel.uiState.value = viewModel.currentState.copy(feedback = it) })
        if (state.rating != null) {
            PrimaryButton(text = "Submit", onClick = {
                viewModel.uiState.value = state.copy(showLoading = true)
                viewModel.viewModelScope.launch { viewModel.sendFeedback() }
            }, showLoading = state.showLoading)
        }
    }
}
