/*
 * Click callback that forwards to one of two wrapped callbacks, picked by useFirst; every kind
 * runs the same selection, so kind does not change the outcome.
 */
package app.ui;

import kotlin.Unit;
import functions.ClickCallback;

public final class ConditionalAction implements ClickCallback {
    public final int kind;
    public final ClickCallback first;
    public final ClickCallback second;
    /**
     * Set once in the constructor, so every invoke on the same object calls the same callback.
     */
    public final boolean useFirst;

    public ConditionalAction(boolean useFirst, ClickCallback first, ClickCallback second, int kind) {
        this.kind = kind;
        this.useFirst = useFirst;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                (this.useFirst ? this.first : this.second).invoke();
                return Unit.INSTANCE;
            default:
                (this.useFirst ? this.first : this.second).invoke();
                return Unit.INSTANCE;
        }
    }
}
