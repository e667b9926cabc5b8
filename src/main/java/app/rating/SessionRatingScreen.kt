package app.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.LessonRating
import app.ui.components.PrimaryButton

/**
 * The rating screen in the compiled form ScreenContent3 calls it: good or bad, a comment, and submit
 * while the rating is chosen.
 */
internal fun SessionRatingScreen(
    modifier: Modifier?,
    state: SessionRatingUiState,
    onRatingSelect: Function1<*, *>,
    onFeedbackChange: Function1<*, *>,
    onSubmit: Function0<*>,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) {
    @Suppress("UNCHECKED_CAST") val select = onRatingSelect as (LessonRating) -> Unit
    @Suppress("UNCHECKED_CAST") val feedback = onFeedbackChange as (String) -> Unit
    Column((modifier ?: Modifier).fillMaxSize()) {
        LessonRating.entries.forEach { rating ->
            Text(if (state.rating == rating) "● $rating" else "○ $rating", Modifier.clickable { select(rating) })
        }
        BasicTextField(state.feedback, { feedback(it) })
        if (state.rating != null) PrimaryButton(text = "Submit", onClick = { onSubmit() }, showLoading = state.showLoading)
    }
}
