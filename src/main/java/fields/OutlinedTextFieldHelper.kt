@file:JvmName("OutlinedTextFieldHelper")

package fields

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ListModifier

/** An outlined field in a list item; its callers hand it only the item's scope. */
fun outlinedField(scope: ListModifier, composer: Composer, changed: Int) {
    Box(Modifier)
}
