/*
 * Keeps the close icon's content in one shared field. The field is built when the object is first
 * loaded and draws the close image.
 */
package closebutton

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/** The close button's icon, the content its icon button shows. */
object CloseButtonContent {
    @JvmField
    val icon: a0.a_2 = a0.a_2(-1380531342, { _: Any?, _: Any? ->
        Image(painterResource(2131165311), "Close button")
    }, false)
}
