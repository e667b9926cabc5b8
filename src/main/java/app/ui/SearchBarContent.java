/*
 * Keeps the thirteen values of one LayoutHelpers.searchBar call, eleven arguments plus two masks,
 * and replays the call with the given Composer on each invoke. Field names do not follow the
 * parameters, so the constructor body is the map from argument position to field.
 */
package app.ui;

import components.ListModifier;
import kotlin.Unit;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import layouts.LayoutHelpers;
import lookup.SearchResults;
import modifier.ModifierCompanion;
import modifier.SearchModifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import search.SearchFilter;
import search.SearchQuery;
import androidx.compose.foundation.layout.PaddingValues;

public final class SearchBarContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final ModifierCompanion $modifier;
    public final ListModifier $searchItem;
    /**
     * Holds the SearchResults argument, the fourth one passed to searchBar.
     */
    public final SearchResults $it;
    public final ClickCallback $onSearch;
    public final PaddingValues $timeSource;
    public final float $velocityTracker;
    /**
     * Holds the boolean; the long sits in $velocityY, and both the constructor and invoke take the
     * long first, then the boolean.
     */
    public final boolean $velocityX;
    public final long $velocityY;
    public final SearchQuery $x;
    public final SearchModifier $y;
    public final SearchFilter $z;

    public SearchBarContent(ModifierCompanion modifierCompanion, SearchQuery searchQuery, SearchFilter searchFilter, SearchResults searchResults, float velocityTracker, ListModifier listModifier, SearchModifier searchModifier, long velocityY, boolean velocityX, ClickCallback clickCallback, PaddingValues paddingValues, int changed, int changed1) {
        this.$modifier = modifierCompanion;
        this.$x = searchQuery;
        this.$z = searchFilter;
        this.$it = searchResults;
        this.$velocityTracker = velocityTracker;
        this.$searchItem = listModifier;
        this.$y = searchModifier;
        this.$velocityY = velocityY;
        this.$velocityX = velocityX;
        this.$onSearch = clickCallback;
        this.$timeSource = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Only the first mask gets bit 0 set, so 8 reaches ComposeUtils.updateChangedFlags as 9,
        // while $$changed1 passes through unchanged.
        LayoutHelpers.searchBar(this.$modifier, this.$x, this.$z, this.$it, this.$velocityTracker, this.$searchItem, this.$y, this.$velocityY, this.$velocityX, this.$onSearch, this.$timeSource, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
