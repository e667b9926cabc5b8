// Made-up name (app.ui.shape.CornerShape) of Compose foundation's CornerBasedShape, joined to the Shape it is.
package app.ui.shape;

import androidx.compose.ui.graphics.Shape;

public interface CornerShape extends Shape {
}
