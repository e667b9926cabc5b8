// Made-up name (app.ui.measure.PlaceableList) of Compose layout's placement lambdas over a list of placeables; kind 2 places each at the top-left corner.
package app.ui.measure;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableList implements Function1<PlacementScope, Unit> {
    public final int kind;
    public final List placeables;

    public PlaceableList(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        for (Object placeable : placeables) {
            scope.place((androidx.compose.ui.layout.Placeable) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
