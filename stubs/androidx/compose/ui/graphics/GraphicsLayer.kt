// Stand-in for Jetpack Compose ui graphics (androidx.compose.ui.graphics): graphics layers, named in the dump with what they set.
package androidx.compose.ui.graphics

import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.ui.Modifier

/** The properties a graphics layer block may set. */
class GraphicsLayerScope {
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var rotationZ = 0f
    var translationX = 0f
    var translationY = 0f
    var clip = false

    override fun toString() = "alpha=$alpha scale=$scaleX,$scaleY rotationZ=$rotationZ translation=$translationX,$translationY clip=$clip"

    // Minified setters, as compiled code calls them.
    fun d(clip: Boolean) { this.clip = clip }
    fun f(rotationZ: Float) { this.rotationZ = rotationZ }
    fun g(scaleX: Float) { this.scaleX = scaleX }
    fun h(scaleY: Float) { this.scaleY = scaleY }
    fun p(translationX: Float) { this.translationX = translationX }
    fun s(translationY: Float) { this.translationY = translationY }
}

/**
 * Runs block once, as the modifier is built; Compose runs it on the layer and runs it again when
 * state read inside it changes.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    then(LayoutElement("graphicsLayer", GraphicsLayerScope().apply(block)))

fun Modifier.graphicsLayer(alpha: Float = 1f, scaleX: Float = 1f, scaleY: Float = 1f, rotationZ: Float = 0f, clip: Boolean = false): Modifier =
    graphicsLayer {
        this.alpha = alpha
        this.scaleX = scaleX
        this.scaleY = scaleY
        this.rotationZ = rotationZ
        this.clip = clip
    }
