/*
 * Holds the arguments of one UiUtilsKt.RatingIndicator call and, each time it is invoked with a
 * Composer, makes that call again with the same values in the same order. The constructor only
 * copies its nine parameters into final fields, so an instance cannot change once built.
 */
package app.ui;

import app.rating.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for RatingIndicator that keeps every argument captured on the first call.
 */
public final class CardLayoutContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $$dirty;
    /**
     * Despite its name this field carries the boolean passed as enabled; the Modifier is kept in
     * $viewModel, and invoke relies on that mapping.
     */
    public final boolean $modifier;
    public final long $rating;
    public final int $rowScope;
    public final Modifier $viewModel;
    public final long $visible;
    public final long $y;

    public CardLayoutContent(Modifier modifier, int rowScope, boolean dirty, boolean enabled, long rating, long visible, long y, int changed, int changed1) {
        this.$viewModel = modifier;
        this.$rowScope = rowScope;
        this.$$dirty = dirty;
        this.$modifier = enabled;
        this.$rating = rating;
        this.$visible = visible;
        this.$y = y;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The first mask gets bit 0 set before ComposeUtils.updateChangedFlags, so a stored 4 goes
        // in as 5, while $$changed1 is forwarded as stored. The second invoke argument is only
        // cast to Number and unboxed; anything else throws ClassCastException.
        UiUtilsKt.RatingIndicator(this.$viewModel, this.$rowScope, this.$$dirty, this.$modifier, this.$rating, this.$visible, this.$y, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
