// Made-up name (app.ui.animation.SizeThreshold) of Compose's boxed Offset: the Offset a packed Long stands for.
package app.ui.animation;

import androidx.compose.ui.geometry.Offset;

public final class SizeThreshold {
    public final Offset offset;

    public SizeThreshold(long packed) {
        this.offset = new Offset(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }
}
