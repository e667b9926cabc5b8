// Stand-in for Jetpack Compose's Modifier.focusRequester, with its minified name (focus.a_2.a).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Binds [focusRequester] to the element: the modifier chain keeps it. */
class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
