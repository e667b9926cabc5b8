/*
 * Shared constants for selection. An offset with both coordinates set to NaN marks "unspecified",
 * an alignment spans START to END, and an animation spec uses a 0.01 size threshold in both
 * dimensions.
 */
package selection;

import app.ui.animation.SizeThreshold;
import app.ui.checks.Checks;
import app.ui.foundation.AnimationSpec;
import app.ui.geometry.AlignmentKey;
import app.ui.geometry.Alignments;
import androidx.compose.ui.geometry.Offset;

public abstract class SelectionDefaults {
    public static final Offset UnspecifiedOffset = new Offset(Float.NaN, Float.NaN);
    public static final AlignmentKey DefaultSpec;
    public static final long MinSizeThreshold;
    public static final AnimationSpec DefaultAnimationSpec;

    static {
        AlignmentBias start = AlignmentBias.START;
        AlignmentBias end = AlignmentBias.END;
        AlignmentKey defaultKey = Alignments.DEFAULT;
        DefaultSpec = new AlignmentKey(start, end);
        // The same threshold value is reused in the animation spec below, so both stay in step.
        MinSizeThreshold = Checks.of(0.01f, 0.01f);
        DefaultAnimationSpec = new AnimationSpec(3, new SizeThreshold(MinSizeThreshold));
    }
}
