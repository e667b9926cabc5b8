// Made-up name (app.ui.foundation.HorizontalAlignment) of Compose ui's Alignment.Horizontal, joined to it.
package app.ui.foundation;

import androidx.compose.ui.Alignment;

public interface HorizontalAlignment extends Alignment.Horizontal {
}
