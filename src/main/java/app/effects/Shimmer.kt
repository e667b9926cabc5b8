package app.effects

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A grey block in [shape] standing in for content still loading; once [loaded] the content shows as it is. */
fun Modifier.shimmer(loaded: Boolean, shape: Shape): Modifier =
    if (loaded) this else background(Color.Gray, shape)
