/*
 * Callback that writes a QuizUiState into the view model. Both kinds perform the same setState, so
 * kind does not change the behavior.
 */
package app.quiz;

import kotlin.Unit;

import B7.ValueCallback;

public final class QuizStateUpdater implements ValueCallback {
    public final int kind;
    public final QuizViewModel viewModel;

    public QuizStateUpdater(QuizViewModel quizViewModel, int kind) {
        this.kind = kind;
        this.viewModel = quizViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a QuizUiState, or the cast throws.
        QuizUiState quizUiState = (QuizUiState) object;
        switch (this.kind) {
            case 0:
                this.viewModel.setState(quizUiState);
                return Unit.INSTANCE;
            default:
                this.viewModel.setState(quizUiState);
                return Unit.INSTANCE;
        }
    }
}
