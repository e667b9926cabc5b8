/*
 * Draws outlined fields as padded boxes. The JvmName makes Java see these top-level functions as
 * static methods of OutlinedTextFieldHelper.
 */
@file:JvmName("OutlinedTextFieldHelper")

package fields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ListModifier

/** An outlined field, padded; its callers hand it only the padding. */
fun outlinedField(padding: ListModifier, composer: Composer, changed: Int) {
    // padding must actually be a PaddingValues, or the cast throws ClassCastException.
    Box(Modifier.padding(padding as PaddingValues))
}

/** An outlined section in [modifier], padded; the field's state shows no more. */
fun outlinedSection(modifier: Modifier, state: components.FieldState, padding: PaddingValues, composer: Composer, changed: Int) {
    // The caller's modifier comes first, so the padding sits inside whatever size it sets.
    Box(modifier.padding(padding))
}
