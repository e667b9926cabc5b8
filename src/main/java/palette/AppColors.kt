package palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.iamviva.app.ui.theme.ColorName

/** The app's own colours, beside Material's. */
class AppColors(val primary: Color)

val LocalAppColors = staticCompositionLocalOf { AppColors(primary = ColorName.WarmBlack.color) }
