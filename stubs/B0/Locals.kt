// Minified names (package B0) of Jetpack Compose ui's content scale and the pinnable container local.
package B0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

typealias j_2 = androidx.compose.ui.layout.ContentScale

object Q_2 {
    /** LocalPinnableContainer: the item the content sits in, if any. */
    @JvmField val a: ProvidableCompositionLocal<B.E_2?> = compositionLocalOf { null }
}
