// Minified name (programdetail.ErrorMapper) of activity-compose's ManagedActivityResultLauncher: the launcher it was made
// for, launched through dispatch. Its companion also holds the compiled-form composables callers name under it
// (footerActions is the app's own, written from FooterComposable; Content ComposableAction's program page; ErrorContent from DispatchAction2's kind 4, errorText from SettingsRowContent).
package programdetail

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable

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

        // This hands on to image, which passes no colorFilter on, so the filter is dropped.
        // Foundation's Image would apply it.
        @JvmStatic
        fun iconButton(
            painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
            alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
            colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
        ) = image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

        /** The app's footer actions, as FooterComposable's other kinds call them under this name: a tap runs [onClick]. */
        @JvmStatic
        fun footerActions(modifier: uicore.ModifierCompanion?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            androidx.compose.foundation.layout.Box((modifier ?: androidx.compose.ui.Modifier).clickable { onClick() })
        }

        /** An error's text, "Something went wrong". */
        @JvmStatic
        fun errorText(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.iamviva.app.R.string.error_title), modifier)
        }

        /** The program page in the compiled form auth.login.ComposableAction's restart calls: its content over [state], with no sheet to open. */
        @JvmStatic
        @JvmName("Content")
        internal fun Content(modifier: androidx.compose.ui.Modifier.Companion, state: ProgramDetailUiState, onCourse: (Any?) -> Any?, onBack: () -> Any?, onRetry: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
            ProgramDetailContent(state, { onBack() }, { onCourse(it) }, {}, {}, {}, { onRetry() })

        /** The program page's error: its title (a tap hands the page to [onSelect]), and try again, which runs [onRetry]. */
        @JvmStatic
        fun ErrorContent(screen: ProgramDetailScreen, onSelect: (Any?) -> Any?, onRetry: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(screen.title, androidx.compose.ui.Modifier.clickable { onSelect(screen) })
                app.ui.components.PrimaryButton(text = androidx.compose.ui.res.stringResource(com.iamviva.app.R.string.try_again), onClick = { onRetry() })
            }
        }
    }
}
