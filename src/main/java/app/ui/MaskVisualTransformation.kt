/*
 * Formats typed text through a mask held in currentInput, where each '#' takes one typed character
 * and other mask characters are copied between them. The typed text is first cut to maxChars. The
 * mask and the limit are handed to TextOffsetMap for mapping cursor positions.
 */
package app.ui

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(
    val currentInput: State<String>,
    val maxChars: IntState
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val input = currentInput.value
        val maxChars = this.maxChars.intValue
        // A negative limit throws IllegalArgumentException before any formatting happens.
        require(maxChars >= 0) { "Requested character count $maxChars is less than zero." }
        val trimmed = text.subSequence(0, maxChars.coerceAtMost(text.length))
        var maskIndex = 0
        var inputIndex = 0
        // Every '#' in the mask takes one typed character; other mask characters are copied as they are
        val masked = buildString {
            // The loop stops when either the mask or the text runs out, so literal characters
            // after the last typed character are not added. For example, mask "(##) ##" with
            // "1234" gives "(12) 34", and with "1" it gives "(1".
            while (maskIndex < input.length && inputIndex < trimmed.length) {
                val maskChar = input[maskIndex]
                if (maskChar != '#') {
                    // A run of literal characters is copied up to the next '#', and then the typed
                    // character takes that '#' slot.
                    val next = input.indexOf('#', maskIndex)
                    val literal = input.substring(maskIndex, next)
                    append(literal)
                    maskIndex = next
                }
                append(trimmed[inputIndex])
                maskIndex++
                inputIndex++
            }
        }
        return TransformedText(AnnotatedString(masked), TextOffsetMap().also { it.text = input; it.limit = maxChars })
    }
}
