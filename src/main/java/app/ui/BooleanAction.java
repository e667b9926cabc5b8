/*
 * Adapts a one-argument callback so that kind decides what the wrapped action receives: a fixed
 * LessonRating for kinds 0 and 1, or the incoming Float for any other kind.
 */
package app.ui;

import app.learning.LessonRating;
import kotlin.Unit;
import functions.ValueCallback;

public final class BooleanAction implements ValueCallback {
    public final int kind;
    public final ValueCallback action;

    public BooleanAction(int kind, ValueCallback action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).booleanValue();
                // The Boolean is unboxed only as a type and null check and its value is ignored,
                // so true and false both send GOOD.
                LessonRating answerKind = LessonRating.GOOD;
                this.action.invoke(answerKind);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                // Same as kind 0, but always sends BAD whatever the Boolean holds.
                LessonRating answerKind2 = LessonRating.BAD;
                this.action.invoke(answerKind2);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1, such as 2 or -1, lands here, and the value must be a
                // non-null Float.
                Float f = (Float) value;
                f.floatValue();
                this.action.invoke(f);
                return Unit.INSTANCE;
        }
    }
}
