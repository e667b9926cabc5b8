// Minified name (x0.v_2.a) of Jetpack Compose ui's Modifier.pointerInput(key, handler), for a tap gesture: the launcher's tap runs the handler.
package x0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object v_2 {
    /**
     * Ignores key, on whose change pointerInput restarts its handler.
     */
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: P.S_2): Modifier = modifier.clickable(onClick = handler.a)
}
