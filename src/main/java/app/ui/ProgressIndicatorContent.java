/*
 * Keeps the arguments of a slider component and, when invoked with a Composer, calls
 * ComponentsKt.SliderBar with the first eight fields in constructor order.
 */
package app.ui;

import app.ui.components.ComponentsKt;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ProgressIndicatorContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    /**
     * Carries the boolean passed sixth to the constructor, not a scope object.
     */
    public final boolean $rowScope;
    public final long $slop;
    public final Callback $value;
    public final float $velocityTracker;
    public final float $verticalDragOffset;
    public final long $velocityX;
    public final long $velocityY;

    public ProgressIndicatorContent(Modifier modifier, float verticalDragOffset, long slop, long velocityX, long velocityY, boolean rowScope, float velocityTracker, Callback callback, int changed) {
        this.$modifier = modifier;
        this.$verticalDragOffset = verticalDragOffset;
        this.$slop = slop;
        this.$velocityX = velocityX;
        this.$velocityY = velocityY;
        this.$rowScope = rowScope;
        this.$velocityTracker = velocityTracker;
        this.$value = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Arguments go in constructor order: the first float, the three longs, the boolean, then
        // the second float. $value is cast to Function1 here, and a Callback that is not one
        // throws ClassCastException.
        ComponentsKt.SliderBar(this.$modifier, this.$verticalDragOffset, this.$slop, this.$velocityX, this.$velocityY, this.$rowScope, this.$velocityTracker, (kotlin.jvm.functions.Function1) this.$value);
        return Unit.INSTANCE;
    }
}
