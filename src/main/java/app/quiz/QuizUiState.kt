package app.quiz

import app.learning.BreakQuestionState
import app.learning.LessonListState

/**
 * Holds both question kinds; showBreakQuestion decides which one is shown.
 */
data class QuizUiState(
    val showBreakQuestion: Boolean,
    val normalQuestion: LessonListState?,
    val breakQuestion: BreakQuestionState?,
    val showLoading: Boolean,
    val showError: Boolean
)
