// Minified names (package F3) of Lottie compose's LottieAnimation parts: the canvas drawing at the current progress, and the restart lambda.
package F3

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable

/** Sets the drawable to the composition at the progress now, and records the frame drawn in the composition's bounds. */
class j_2(
    val bounds: Rect, val contentScale: ContentScale, val alignment: Alignment, val matrix: Matrix, val drawable: LottieDrawable,
    val renderOption: Int, val drawOption: Int, val composition: LottieComposition, val context: Context, val progress: () -> Float,
    val state: MutableState<Any?>
) : (Any?) -> Any? {
    /**
     * Nothing is painted here and matrix is never read; Lottie compose instead scales the matrix
     * for contentScale and alignment and draws the drawable onto the canvas.
     */
    override fun invoke(scope: Any?): Any? {
        drawable.composition = composition
        drawable.progress = progress()
        (scope as DrawScope).record("lottie ${bounds.width()}x${bounds.height()} $contentScale $alignment at ${drawable.progress}")
        return Unit
    }
}

/** Composes the animation again with its arguments. */
class i_2(
    val composition: LottieComposition?, val progress: () -> Float, val modifier: androidx.compose.ui.Modifier, val renderOption: Int,
    val alignment: Alignment, val contentScale: ContentScale, val drawOption: Int, val changed: Int, val changed1: Int,
    val defaults: Int, val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.util.ViewModelHelpers.showLottieAnimation(
            composition, progress, modifier, renderOption, alignment, contentScale, drawOption, composer as Composer,
            androidx.compose.runtime.updateChangedFlags(this.changed or 1), androidx.compose.runtime.updateChangedFlags(changed1), defaults
        )
        return Unit
    }
}
