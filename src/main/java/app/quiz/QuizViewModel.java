package app.quiz;

import M7.Coroutines;

import runtime.ComposeUtils;
import S.EmptyState;
import S.MutableValue;

import Y6.ScreenCallback;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import app.account2.AuthenticationUseCases;
import app.account2.QuizDetailUseCases;
import app.account2.QuizListUseCases;

import n.AppContainer;

/**
 * Holds the quiz screen state in a Compose state value and starts loading as soon as it is
 * constructed.
 */
public final class QuizViewModel extends ViewModel {
    public final AuthenticationUseCases dataSource;
    public final io.sentry.internal.debugmeta.c_2 navigator;
    public final QuizListUseCases repository;
    public final QuizListUseCases config;
    public final AppContainer analytics;
    public QuizActionDispatcher onDismiss;
    public final MutableValue uiState;
    public ScreenCallback onRetry;
    public final QuizDetailUseCases timer;

    public QuizViewModel(QuizListUseCases quizListUseCases, io.sentry.internal.debugmeta.c_2 navigator, AuthenticationUseCases authenticationUseCases, QuizDetailUseCases quizDetailUseCases, QuizListUseCases quizListUseCases2, AppContainer appContainer) {
        this.repository = quizListUseCases;
        this.navigator = navigator;
        this.dataSource = authenticationUseCases;
        this.timer = quizDetailUseCases;
        this.config = quizListUseCases2;
        this.analytics = appContainer;
        // The initial state marks loading true with no content and no error.
        QuizUiState quizUiState = new QuizUiState(false, null, null, true, false);
        this.uiState = ComposeUtils.createState(quizUiState, EmptyState.DEFAULT);
        // The load coroutine runs in the view model's scope, so it is cancelled when the view
        // model is cleared.
        Coroutines.launch(P_2.k(this), null, new LoadQuizCoroutine(this, null), 3);
    }

    @Override
    public final void e() {
        this.onDismiss = null;
    }

    public final QuizUiState getState() {
        return (QuizUiState) this.uiState.getValue();
    }

    public final void setState(QuizUiState quizUiState) {
        this.uiState.setValue(quizUiState);
    }
}
