// Made-up name (app.ui.foundation.AnimationSpec) of Compose animation-core's SpringSpec, joined to it: built with the default damping and stiffness (mask 3) and a visibility threshold.
package app.ui.foundation;

import androidx.compose.animation.core.SpringSpec;

import app.ui.animation.SizeThreshold;

public final class AnimationSpec extends SpringSpec {
    public AnimationSpec(int defaults, SizeThreshold visibilityThreshold) {
        // The mask is ignored here: damping 1 and stiffness 1500 always apply, as SpringSpec's
        // defaults do when mask 3 marks both.
        super(1f, 1500f, visibilityThreshold.offset);
    }
}
