// Stand-in for Coil's Compose API (coil.compose): the painter of an image not drawn, and its states.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult

class AsyncImagePainter(val model: Any?) : Painter() {
    /**
     * No Success state, which Coil's State also has, so a load never shows as succeeded.
     */
    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Error(override val painter: Painter?, val result: ErrorResult) : State()
    }

    override fun toString() = "image:$model"

    /** The request the painter loads: here, its model. */
    val request: Any? get() = model
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }
