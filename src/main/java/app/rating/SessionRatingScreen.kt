package app.rating

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.LessonRating
import uicore.ModifierCompanion

/** UiUtils' FeedbackForm (good or bad, a comment, submit) under the name and compiled form ScreenContent3 calls it. */
@Suppress("UNCHECKED_CAST")
internal fun SessionRatingScreen(
    modifier: Modifier?,
    state: SessionRatingUiState,
    onRatingSelect: Function1<*, *>,
    onFeedbackChange: Function1<*, *>,
    onSubmit: Function0<*>,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) = FeedbackForm(
    modifier ?: ModifierCompanion.instance, state, onRatingSelect as (LessonRating) -> Unit,
    onFeedbackChange as (String) -> Unit, { onSubmit(); Unit }, onBack, composer, changed
)
