/*
 * A click handler that flips one answer's selection. It passes the answer's id and the negation of
 * its current `selected` value to the stored callback.
 */
package ui.layout;

import app.learning.Answer;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.ComposeLambda;

import kotlin.Unit;

public final class ToggleAction implements ClickCallback {
    public final ComposeLambda callback;
    public final Answer state;
    public final int kind;

    public ToggleAction(ComposeLambda callback, Answer state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Answer ans1 = this.state;
                // XOR with true negates the flag. A selected answer reports false, and an
                // unselected one reports true. Every `kind` value behaves the same.
                this.callback.invoke(ans1.getId(), Boolean.valueOf(true ^ ans1.getSelected()));
                return Unit.INSTANCE;
            default:
                Answer ans = this.state;
                this.callback.invoke(ans.getId(), Boolean.valueOf(true ^ ans.getSelected()));
                return Unit.INSTANCE;
        }
    }
}
