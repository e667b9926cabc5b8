// Stand-in for Compose foundation's selection magnifier converter lambdas (selection.AlignmentBias): START turns an Offset into a vector, an unspecified one into NaNs; END turns a vector back.
package selection;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class AlignmentBias implements Function1<Object, Object> {
    public static final AlignmentBias START = new AlignmentBias(0);
    public static final AlignmentBias END = new AlignmentBias(1);
    private final int kind;

    private AlignmentBias(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // Compose's converter checks isSpecified first; this stub reads x and y with no check.
            Offset offset = (Offset) value;
            return new AnimationVector2D(offset.getX(), offset.getY());
        }
        AnimationVector2D vector = (AnimationVector2D) value;
        return new Offset(vector.getV1(), vector.getV2());
    }
}
