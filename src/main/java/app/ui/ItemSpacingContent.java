/*
 * Keeps one modifier, two ints, two longs and a change mask, and on each invoke with a Composer
 * repeats the UiUtilsKt.ProgressBar call with them in constructor order.
 */
package app.ui;

import app.rating.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for ProgressBar, replaying the captured modifier, ints, longs and flags.
 */
public final class ItemSpacingContent implements Function2 {
    public final int $$changed;
    public final int $rowScope;
    public final long $slop;
    public final Modifier $velocityTracker;
    public final long $y;
    public final int $z;

    public ItemSpacingContent(Modifier modifier, int rowScope, int z, long slop, long y, int changed) {
        this.$velocityTracker = modifier;
        this.$rowScope = rowScope;
        this.$z = z;
        this.$slop = slop;
        this.$y = y;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // $$changed is OR-ed with 1 before ComposeUtils.updateChangedFlags, so 0 goes in as 1 and
        // an odd value is unchanged.
        UiUtilsKt.ProgressBar(this.$velocityTracker, this.$rowScope, this.$z, this.$slop, this.$y, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
