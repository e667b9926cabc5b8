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
) {
    companion object {
        // copy in the form the Java steps call it: a set bit of mask keeps that field's current value.
        @JvmStatic
        fun copy(state: QuizUiState, showBreakQuestion: Boolean, normalQuestion: LessonListState?, breakQuestion: BreakQuestionState?, showLoading: Boolean, showError: Boolean, mask: Int) = QuizUiState(
            if (mask and 1 != 0) state.showBreakQuestion else showBreakQuestion,
            if (mask and 2 != 0) state.normalQuestion else normalQuestion,
            if (mask and 4 != 0) state.breakQuestion else breakQuestion,
            if (mask and 8 != 0) state.showLoading else showLoading,
            if (mask and 16 != 0) state.showError else showError
        )
    }
}
