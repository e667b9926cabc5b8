package app.ui;

import kotlin.Unit;
import functions.ClickCallback;

public final class NullableAction implements ClickCallback {
    public final int kind;
    public final ClickCallback action;

    public NullableAction(ClickCallback action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClickCallback clickCallback = this.action;
                if (clickCallback != null) {
                    clickCallback.invoke();
                    break;
                }
                break;
            case 1:
                ClickCallback clickCallback2 = this.action;
                if (clickCallback2 != null) {
                    clickCallback2.invoke();
                    break;
                }
                break;
            case 2:
                ClickCallback clickCallback3 = this.action;
                if (clickCallback3 != null) {
                    clickCallback3.invoke();
                    break;
                }
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case '\u000f':
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
