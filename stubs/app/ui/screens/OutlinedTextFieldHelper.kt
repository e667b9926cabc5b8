// Made-up name of kotlinx-coroutines' Channel factory in its compiled form (capacity, default mask, overflow), handing on to it,
// and of Compose ui's vector resource loader (a vector drawable's XML to an ImageVector, which the stand-in keeps by its name).
package app.ui.screens

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.ImageVectorCache
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object OutlinedTextFieldHelper {
    /**
     * The mask is ignored: capacity and overflow apply as passed, never Channel's defaults.
     */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> = Channel(capacity, onBufferOverflow)

    /** The vector at the parser's root tag, named by its android:name, with the resource's configuration flags. */
    @JvmStatic
    fun loadVector(theme: Resources.Theme?, res: Resources, parser: XmlResourceParser, changingConfigurations: Int) =
        ImageVectorCache.ImageVectorEntry(ImageVector(0, parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") ?: ""), changingConfigurations)
}
