package theme

import androidx.compose.ui.graphics.Color
import com.iamviva.app.ui.theme.ColorName

/** The palette's colours by name. */
val colorsByName: Map<ColorName, Color> = ColorName.entries.associateWith { it.color }
