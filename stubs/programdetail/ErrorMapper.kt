// Minified name (programdetail.ErrorMapper) of activity-compose's ManagedActivityResultLauncher: the launcher it was made
// for, launched through dispatch.
package programdetail

import androidx.activity.result.ActivityResultLauncher

class ErrorMapper(private val launcher: ActivityResultLauncher<String>) : ActivityResultLauncher<String>() {
    override fun launch(input: String) = launcher.launch(input)

    override fun unregister() = launcher.unregister()

    override val contract get() = launcher.contract

    fun dispatch(input: String) = launch(input)

    companion object {
        /** TextOverflow's equality, its values as Ints. */
        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean = first == second

        /** Image in its compiled form (foundation's Image under this made-up name; also as the back button's icon). */
        @JvmStatic
        fun image(
            painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
            alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
            colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
        ) = androidx.compose.foundation.Image(
            painter, contentDescription, modifier ?: androidx.compose.ui.Modifier, alignment ?: androidx.compose.ui.Alignment.Center,
            contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, if (defaults and 32 != 0) 1f else alpha
        )

        @JvmStatic
        fun iconButton(
            painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
            alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
            colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
        ) = image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }
}
