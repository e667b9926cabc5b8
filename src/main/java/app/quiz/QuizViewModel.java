/*
 * Holds the quiz screen state in a Compose MutableState and forwards user actions to QuizFlowsKt
 * functions, each of which receives the view model itself. Construction builds the initial state
 * and starts a load right away; retry starts the same load again. The nullable onDismiss and
 * onRetry hooks are set from outside and read by the coroutines in this package, and onCleared
 * drops onDismiss.
 */
package app.quiz;

import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;

import app.ui.ScreenCallback;

import androidx.lifecycle.ViewModel;

import app.account2.AuthenticationUseCases;
import app.account2.QuizDetailUseCases;
import app.account2.QuizListUseCases;

import tokens.TokenAccess;

public final class QuizViewModel extends ViewModel {
    public final AuthenticationUseCases dataSource;
    public final io.sentry.internal.debugmeta.c_2 navigator;
    public final QuizListUseCases repository;
    public final QuizListUseCases config;
    public final TokenAccess analytics;
    public kotlin.jvm.functions.Function0 onDismiss;
    public final MutableState uiState;
    public ScreenCallback onRetry;
    public final QuizDetailUseCases timer;

    public QuizViewModel(QuizListUseCases quizListUseCases, io.sentry.internal.debugmeta.c_2 navigator, AuthenticationUseCases authenticationUseCases, QuizDetailUseCases quizDetailUseCases, QuizListUseCases quizListUseCases2, TokenAccess appContainer) {
        this.repository = quizListUseCases;
        this.navigator = navigator;
        this.dataSource = authenticationUseCases;
        this.timer = quizDetailUseCases;
        this.config = quizListUseCases2;
        this.analytics = appContainer;
        // In the initial state only the fourth flag is true; every other value is false or null.
        QuizUiState quizUiState = new QuizUiState(false, null, null, true, false);
        // The structural equality policy means a new state that is equal to the current one is
        // treated as unchanged.
        this.uiState = ComposeUtils.INSTANCE.createState(quizUiState, StateKt.structuralEqualityPolicy());
        // The load starts only after uiState is assigned, so any state the load writes lands in
        // the holder created above.
        QuizFlowsKt.launchLoad(this);
    }

    @Override
    protected final void onCleared() {
        // Once this is null, later clear and reset runs no longer call the old callback.
        this.onDismiss = null;
    }

    public final QuizUiState getState() {
        return (QuizUiState) this.uiState.getValue();
    }

    public final void setState(QuizUiState quizUiState) {
        this.uiState.setValue(quizUiState);
    }

    public final void onSelectAnswer(int id, boolean selected) {
        QuizFlowsKt.selectAnswer(this, id, selected);
    }

    public final void sendAnswer() {
        QuizFlowsKt.launchSubmit(this);
    }

    public final void previousQuestion() {
        QuizFlowsKt.launchPrevious(this);
    }

    public final void retry() {
        QuizFlowsKt.launchLoad(this);
    }
}
