// Made-up name (app.ui.geometry.AlignmentKey) of Compose animation-core's TwoWayConverter, joined to it: built from its two conversions.
package app.ui.geometry;

import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

public final class AlignmentKey implements TwoWayConverter {
    private final Function1 toVector;
    private final Function1 fromVector;

    public AlignmentKey(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    @Override
    public Function1 getConvertToVector() {
        return toVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return fromVector;
    }
}
