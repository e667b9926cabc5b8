/*
 * Each instance is a fixed snapshot of seventeen values: fourteen call arguments and three int
 * masks. invoke casts the Composer, unboxes the second argument, and hands the fourteen arguments
 * to AutoScrollingLazyRow in constructor order. Because every field is final, each replay sends
 * the objects given at construction, such as the same LazyListState and CoroutineScope.
 */
package app.ui;

import components.ListModifier;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import modifier.ModifierCompanion;
import app.quiz.ComposeUtil;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;

import java.util.List;

/**
 * Restart lambda that calls ComposeUtil.AutoScrollingLazyRow again with every argument captured from the first
 * call.
 */
public final class ListScreenContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final FlingBehavior $key;
    public final Alignment.Vertical $modifier;
    public final List $onClick;
    public final Arrangement.Horizontal $shape;
    public final ModifierCompanion $slop;
    public final Callback $tabsController;
    public final float $threshold;
    public final boolean $timeSource;
    public final long $timestamp;
    public final CoroutineScope $tracker;
    public final ListModifier $value;
    public final LazyListState $verticalDragOffset;
    public final kotlin.jvm.functions.Function2 $velocityTracker;
    public final boolean $velocityX;

    /**
     * Parameter names do not match where values land: argColors, an Alignment.Vertical, goes to
     * $modifier; argTextStyle, a FlingBehavior, to $key; paddingValues, a Function2, to
     * $velocityTracker; argListState, a CoroutineScope, to $tracker. invoke follows the field
     * order, so keep that mapping when editing.
     */
    public ListScreenContent(ModifierCompanion argHost, LazyListState argItem, CoroutineScope argListState, ListModifier argModifier, boolean velocityX, Arrangement.Horizontal argShape, Alignment.Vertical argColors, FlingBehavior argTextStyle, boolean timeSource, float threshold, long timestamp, Callback callback, List list, kotlin.jvm.functions.Function2 paddingValues, int changed, int changed1, int defaults) {
        this.$slop = argHost;
        this.$verticalDragOffset = argItem;
        this.$tracker = argListState;
        this.$value = argModifier;
        this.$velocityX = velocityX;
        this.$shape = argShape;
        this.$modifier = argColors;
        this.$key = argTextStyle;
        this.$timeSource = timeSource;
        this.$threshold = threshold;
        this.$timestamp = timestamp;
        this.$tabsController = callback;
        this.$onClick = list;
        this.$velocityTracker = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // $value is cast to PaddingValues and $tabsController to Function1 at call time; if a
        // stored object is not of that type, the ClassCastException is thrown here and not in the
        // constructor.
        ComposeUtil.Companion.AutoScrollingLazyRow(this.$slop, this.$verticalDragOffset, this.$tracker, (PaddingValues) this.$value, this.$velocityX, this.$shape, this.$modifier, this.$key, this.$timeSource, this.$threshold, this.$timestamp, (kotlin.jvm.functions.Function1) this.$tabsController, this.$onClick, this.$velocityTracker);
        return Unit.INSTANCE;
    }
}
