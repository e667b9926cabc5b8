// Made-up name (app.subscription.StringResources) of Jetpack Compose ui's stringResource, and material3's Text and SnackbarHost,
// in their compiled forms, and of the quiz's tappable section and the subscription's text and a tappable content.
package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringOf(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id)

    /** stringResource(id) under the name StateContent and ScreenContent3 call it by. */
    @JvmStatic
    fun localized(id: Int, composer: Composer): String = stringOf(id, composer)

    /** material3's Text(text, modifier) in its compiled form. */
    @JvmStatic
    fun Text(modifier: androidx.compose.ui.Modifier?, text: String, composer: Composer, changed: Int) =
        androidx.compose.material3.Text(text, modifier ?: androidx.compose.ui.Modifier)

    /** material3's SnackbarHost(hostState, modifier) in its compiled form. */
    @JvmStatic
    fun SnackbarHost(hostState: androidx.compose.material3.SnackbarHostState, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        androidx.compose.material3.SnackbarHost(hostState, modifier ?: androidx.compose.ui.Modifier)

    /** The quiz's section: a tap runs [dispatcher]'s action. */
    @JvmStatic
    fun QuizSection(modifier: androidx.compose.ui.Modifier, dispatcher: app.quiz.QuizActionDispatcher, composer: Composer, changed: Int) =
        app.ui.components.ClickableSection(modifier, { dispatcher.invoke() }, composer, changed)

    /** stringResource(id) under its other made-up name. */
    @JvmStatic
    fun get(id: Int, composer: Composer): String = stringOf(id, composer)

    /** The subscription's text: a tap on it calls [onClick], on its close [onClose]. */
    @JvmStatic
    fun subscriptionText(modifier: modifier.ModifierCompanion, onClick: functions.ClickCallback, onClose: navigation.ScreenCallback, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(modifier) {
            app.ui.components.ClickableSection(androidx.compose.ui.Modifier, { onClick() }, composer, changed)
            app.ui.components.ClickableSection(androidx.compose.ui.Modifier, { onClose() }, composer, changed)
        }

    /** A content in [modifier]: [content] composed; a tap calls [onClick]. Colour, items and flags show no more. */
    @JvmStatic
    fun Content(modifier: androidx.compose.ui.Modifier, colorKey: app.theme.schemes.ColorKey, items: state.ItemList, flags: Int, content: functions.ComposeLambda,
                onClick: functions.ClickCallback, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Box(modifier.clickable { onClick() }) { content(composer, 0) }
}
