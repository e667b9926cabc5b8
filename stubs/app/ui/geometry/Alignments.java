// Made-up name (app.ui.geometry.Alignments) of Compose animation-core's vector converters; DEFAULT is Offset's.
package app.ui.geometry;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class Alignments {
    public static final AlignmentKey DEFAULT = new AlignmentKey(
            (Function1<Offset, AnimationVector2D>) offset -> new AnimationVector2D(offset.getX(), offset.getY()),
            (Function1<AnimationVector2D, Offset>) vector -> new Offset(vector.getV1(), vector.getV2()));
}
