// Stand-in for Jetpack Compose ui (androidx.compose.ui.viewinterop.AndroidView): an Android view in the composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.node.Described
import androidx.compose.ui.platform.LocalContext

/** The view in the text dump: its class, and for a web view the page it shows. */
class AndroidViewElement(val view: View) : Modifier.Element, Described {
    override fun describe() = view.javaClass.simpleName + ((view as? WebView)?.url?.let { " $it" } ?: "")
}

/** Makes the view once with [factory]; [update] runs after the composition that first hands it, and again when another is handed. */
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    currentComposer.startCallSiteGroup()
    val view = remember { factory(context) }
    // Reruns update only when a different lambda is handed, where Compose's AndroidView also
    // reruns it when a State read inside it changes.
    DisposableEffect(update) {
        update(view)
        onDispose {}
    }
    currentComposer.endGroup()
    Layout(modifier = modifier.then(AndroidViewElement(view)), measurePolicy = NamedMeasurePolicy("AndroidView"))
}
