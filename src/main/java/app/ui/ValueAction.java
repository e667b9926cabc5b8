/*
 * Composable lambda with two targets: kind 0 replays AnimationHelpers.Animated with a list of
 * items, and kind 1 replays Encoder.Render with a value callback. items holds the list or the
 * callback depending on the constructor, and count plays a different role in each kind.
 */
package app.ui;

import kotlin.Unit;
import functions.ComposeLambda;
import functions.ValueCallback;
import graphics.Encoder;
import java.util.List;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.AnimationHelpers;

public final class ValueAction implements ComposeLambda {
    public final int kind;
    public final long amount;
    public final int count;
    public final long duration;
    public final Object items;
    public final float scale;
    public final Modifier scope;

    /**
     * Kind 1: count is not used as a count here but becomes the change word fed to Render after
     * conversion.
     */
    public ValueAction(Modifier scope, long amount, long duration, float scale, ValueCallback items, int count) {
        this.kind = 1;
        this.scope = scope;
        this.amount = amount;
        this.duration = duration;
        this.scale = scale;
        this.items = items;
        this.count = count;
    }

    /**
     * Kind 0: count is passed to Animated as an ordinary argument.
     */
    public ValueAction(Modifier scope, long amount, List items, long duration, int count, float scale, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.amount = amount;
        this.items = items;
        this.duration = duration;
        this.count = count;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Kind 0 derives its change word from the constant 7.
                int changed = ComposeUtils.updateChangedFlags(7);
                Modifier modifier = this.scope;
                long amount = this.amount;
                List list = (List) this.items;
                long duration = this.duration;
                int count = this.count;
                float scale = this.scale;
                AnimationHelpers.Animated(modifier, amount, list, duration, count, scale, composer, changed);
                return Unit.INSTANCE;
            default:
                // count gets its lowest bit set before conversion, so 6 becomes 7 and 7 stays 7.
                int changed2 = ComposeUtils.updateChangedFlags(this.count | 1);
                Modifier modifier2 = this.scope;
                long amount2 = this.amount;
                long duration2 = this.duration;
                float scale2 = this.scale;
                ValueCallback valueCallback = (ValueCallback) this.items;
                Encoder.Render(modifier2, amount2, duration2, scale2, valueCallback, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
