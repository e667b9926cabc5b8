// Stand-in for Jetpack Compose ui text input (androidx.compose.ui.text.input): field values, keyboard kinds, transformations.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection is kept as given, where Compose's TextFieldValue coerces it into 0..text.length.
 */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length)) {
    val annotatedString: AnnotatedString get() = AnnotatedString(text)

    /** Minified name of [annotatedString]. */
    val a: AnnotatedString get() = annotatedString
}

enum class KeyboardType { Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal }

enum class ImeAction { Default, None, Go, Search, Send, Previous, Next, Done }

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}
