// Made-up name (app.ui.measure.VerticalSpacing) of Compose foundation's Arrangement.Vertical, joined to it.
package app.ui.measure;

import androidx.compose.foundation.layout.Arrangement;

public interface VerticalSpacing extends Arrangement.Vertical {
}
