/*
 * Draws the app's simple card, field, button and icon pieces as Compose layouts. Each piece takes
 * colours as raw Long values turned into Color and falls back to a bare Modifier when handed null.
 * Taps are wired through Modifier.clickable to the given callbacks. The composer, changed and
 * defaults arguments are accepted but never read, and the JvmName gives the Java class the name
 * OutlinedTextFieldHelper.
 */
@file:JvmName("OutlinedTextFieldHelper")

package app.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A card of texts in its two colours; [selected] marks it, with confirm and cancel below. */
fun OutlinedFieldPair(modifier: Modifier?, containerColor: Long, contentColor: Long, name: String, title: String, subtitle: String, selected: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
    // Color(Long) reads the Long as an ARGB value, so 0xFF000000 is opaque black; this applies to
    // all cards except renderOutlined.
    Column((modifier ?: Modifier).background(Color(containerColor))) {
        // A selected card prefixes its name with a check mark, so the name Calm shows as ✓ Calm.
        Text(if (selected) "✓ $name" else name, color = Color(contentColor))
        Text(title, color = Color(contentColor), style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = Color(contentColor))
        // OK runs onConfirm and Cancel runs onCancel; neither one changes selected here.
        Row {
            Text("OK", Modifier.clickable(onClick = onConfirm))
            Text("Cancel", Modifier.clickable(onClick = onCancel))
        }
    }
}

/** An outlined field's place: an empty box inside the list padding it is handed. */
fun outlinedField(padding: components.ListModifier, composer: Composer, changed: Int) {
    // Requires the ListModifier passed in to be a PaddingValues at runtime; any other value makes
    // the cast throw ClassCastException.
    androidx.compose.foundation.layout.Box(Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues))
}

/** A tappable card of a title, subtitle and summary in its two colours. */
fun OutlinedFieldWithMax(modifier: Modifier?, containerColor: Long, contentColor: Long, title: String, subtitle: String, summary: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // The whole coloured column is the tap target for onClick.
    Column((modifier ?: Modifier).background(Color(containerColor)).clickable(onClick = onClick)) {
        Text(title, color = Color(contentColor), style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = Color(contentColor))
        Text(summary, color = Color(contentColor), style = MaterialTheme.typography.bodySmall)
    }
}

/** A labelled value with its hint and tag, in its two colours. */
fun OutlinedField(modifier: Modifier?, containerColor: Long, contentColor: Long, name: String, value: String, hint: String, tag: String, label: String, composer: Composer, changed: Int) {
    Column((modifier ?: Modifier).background(Color(containerColor))) {
        Text(label, color = Color(contentColor), style = MaterialTheme.typography.labelSmall)
        // Name and value share one line, so the name Level with the value 3 shows Level: 3.
        Text("$name: $value", color = Color(contentColor))
        Text(hint, color = Color(contentColor), style = MaterialTheme.typography.bodySmall)
        Text(tag, color = Color(contentColor), style = MaterialTheme.typography.labelSmall)
    }
}

/** A tappable card of texts with a footer and a label, in its two colours. */
fun StyledTextField(modifier: Modifier?, containerColor: Long, contentColor: Long, title: String, subtitle: String, summary: String, footer: String, label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Puts the label above the title and adds a footer below, unlike OutlinedFieldWithMax.
    Column((modifier ?: Modifier).background(Color(containerColor)).clickable(onClick = onClick)) {
        Text(label, color = Color(contentColor), style = MaterialTheme.typography.labelSmall)
        Text(title, color = Color(contentColor), style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = Color(contentColor))
        Text(summary, color = Color(contentColor))
        Text(footer, color = Color(contentColor), style = MaterialTheme.typography.bodySmall)
    }
}

/** An outlined button of [title] in its two colours, tappable while enabled. */
fun renderOutlined(modifier: Modifier?, title: String, enabled: Boolean, onClick: () -> Any?, backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int) {
    // toULong makes Color treat these Longs as packed colour values rather than ARGB, unlike the
    // other cards. While disabled, the text still shows but taps are ignored.
    Text(title, (modifier ?: Modifier).background(Color(backgroundColor.toULong())).clickable(enabled = enabled) { onClick() }, color = Color(contentColor.toULong()))
}

/** An item's action field, as TaggedAction's kind 2 shows it: its [value]. */
fun ItemActionField(modifier: Modifier?, item: z.g_2, value: Int, composer: Composer, changed: Int) {
    // Shows only the number, so value 12 shows 12; item is not read.
    Text(value.toString(), modifier ?: Modifier)
}

/** A field's icon: its content, tapped while [enabled]. */
fun OutlinedFieldIcon(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, content: ComposableLambda, composer: Composer, changed: Int) {
    // Content is invoked with the current composer and 0 for its flags, inside a Box that takes
    // taps only while enabled.
    Box(modifier.clickable(enabled) { onClick() }) { content(currentComposer, 0) }
}
