package palette

import androidx.compose.ui.graphics.Color

/** The colour shown behind a row being swiped away. */
class DismissColors(val background: Color)
