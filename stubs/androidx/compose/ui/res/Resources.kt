// Stand-in for Jetpack Compose ui (androidx.compose.ui.res): resources read through the composition's context.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

/**
 * Loads nothing, unlike Compose's, which reads the drawable and throws for an unknown id.
 */
@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)

@Composable
fun androidx.compose.ui.graphics.vector.ImageVector.Companion.vectorResource(id: Int) =
    androidx.compose.ui.graphics.vector.ImageVector(id)
