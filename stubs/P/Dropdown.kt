// Minified names (package P) of Jetpack Compose material3's dropdown menus: the exposed box's scope, the anchor's tap gesture, DropdownMenuItem and MenuDefaults.
package P

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * ExposedDropdownMenuBox's scope as its compiled callers read it: [a] the anchor's focus requester, [b] whether the
 * menu is expanded, [c] the anchor's role, [d]/[e] its state while expanded/collapsed, [f] its description,
 * [g] onExpandedChange, [h] the keyboard controller, hidden when the anchor is tapped.
 */
class O_2(
    @JvmField val a: FocusRequester,
    @JvmField val b: Boolean,
    @JvmField val c: Role,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: (Boolean) -> Unit,
    @JvmField val h: SoftwareKeyboardController?
) : ExposedDropdownMenuBoxScope() {
    override fun Modifier.menuAnchor(): Modifier {
        val toggle = E0.D0_2(2, g, h, b)
        return focusRequester(a).then(K0.l_2.a(x0.v_2.a(Modifier, toggle, S_2(toggle, null)), false, MenuAnchorSemantics(b, c, d, e, toggle, f)))
    }

    /** ExposedDropdownMenu in its compiled form; arguments passed as null keep their defaults, colours and elevations draw nothing. */
    fun a(
        expanded: Boolean, onDismissRequest: (() -> Unit)?, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
        shape: Any?, containerColor: Color, tonalElevation: Float, shadowElevation: Float, content: B7.f_2,
        composer: Composer, changed: Int, changed1: Int
    ) = ExposedDropdownMenu(expanded, onDismissRequest ?: {}, modifier ?: Modifier) { content(this, composer, 0) }
}

/** The anchor's pointer-input gesture: each tap runs [a] (the continuation argument of its compiled form is unused). */
class S_2(@JvmField val a: () -> Unit, continuation: Any?)

/** DropdownMenuItem in its compiled form: text, onClick, modifier (null keeps the default), a flag the stand-in does not read, leading content (none drawn), content padding. */
object b_2 {
    @JvmStatic
    fun a(
        text: Function2<Any?, Any?, Any?>, onClick: () -> Unit, modifier: Modifier?, flag: Boolean, leading: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int
    ) = DropdownMenuItem({ text(composer, 0) }, onClick, modifier ?: Modifier, contentPadding = contentPadding)
}

object e0_2 {
    @JvmField val c = MenuDefaults.DropdownMenuItemContentPadding
}

/** The anchor's semantics: its role, its description and whether the menu shows; the tap itself is the pointer input's ([onClick] is not kept). */
class MenuAnchorSemantics(
    val expanded: Boolean, val role: Role, val expandedState: String, val collapsedState: String, val onClick: () -> Unit,
    val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = role
        receiver.contentDescription = description
        receiver.properties["stateDescription"] = if (expanded) expandedState else collapsedState
    }
}
