/*
 * Lays out children by measuring each with the same incoming constraints and sizing the layout to
 * the widest width and tallest height among them. For example, children of 30×10 and 20×40 give
 * 30×40. An empty list gives 0×0. One shared `INSTANCE` serves all callers because the policy
 * holds no state.
 */
package selection;

import app.collect.EmptyCoroutineContext;
import app.ui.measure.MeasurePolicy;
import app.ui.measure.MeasureResult;
import app.ui.measure.MeasureScope;
import app.ui.measure.Measurable;
import app.ui.measure.Placeable;
import app.ui.measure.PlaceableList;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE;

    public MaxSizeMeasurePolicy() {
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long l) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Every child is measured before any size is computed, because `Placeable` sizes are
            // only known after `measure`.
            arrayList.add(((Measurable) measurables.get(i2)).measure(l));
        }
        int width = 0;
        int widthCount = arrayList.size();
        for (int i2 = 0; i2 < widthCount; i2++) {
            width = Math.max(width, ((Placeable) arrayList.get(i2)).width);
        }
        int height = 0;
        int heightCount = arrayList.size();
        for (int i2 = 0; i2 < heightCount; i2++) {
            height = Math.max(height, ((Placeable) arrayList.get(i2)).height);
        }
        // The measured placeables go into the layout so that placement can use the same children
        // that set the size.
        return measureScope.layout(width, height, EmptyCoroutineContext.INSTANCE, new PlaceableList(2, arrayList));
    }

    static {
        MaxSizeMeasurePolicy maxSizeMeasurePolicy = new MaxSizeMeasurePolicy();
        INSTANCE = maxSizeMeasurePolicy;
    }
}
