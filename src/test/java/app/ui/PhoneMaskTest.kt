/*
 * Covers the phone-number mask. MaskVisualTransformation fills the '#' slots with typed digits and
 * maps cursor offsets across the literals it inserts. PinInputHandler picks among a country's
 * masks by input length and updates the shared length, index and mask states.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneMaskTest {
    /**
     * By default the digit limit is the number of '#' slots, which is 10 for the US mask.
     */
    private fun mask(mask: String, typed: String, maxChars: Int = mask.count { it == '#' }) =
        MaskVisualTransformation(mutableStateOf(mask), mutableIntStateOf(maxChars)).filter(AnnotatedString(typed))

    @Test
    fun typedDigitsFillTheUsMaskAndCursorOffsetsSkipItsLiterals() {
        val shown = mask("(###) ###-####", "2015550123")
        assertEquals("(201) 555-0123", shown.text.text)
        // In "(201) 555-0123", original offset 3 (after "201") maps to 4 because '(' comes first.
        // Offset 7 maps to 11 because '(', ')', ' ' and '-' add four characters before it.
        // Transformed 6, just past ") ", maps back to 3.
        assertEquals(4, shown.offsetMapping.originalToTransformed(3))
        assertEquals(11, shown.offsetMapping.originalToTransformed(7))
        assertEquals(3, shown.offsetMapping.transformedToOriginal(6))
        // Partial input stops at the last typed digit: no trailing literals.
        assertEquals("(201) 5", mask("(###) ###-####", "2015").text.text)
        // Digits beyond the limit are dropped.
        assertEquals("7400 123456", mask("#### ######", "7400123456789").text.text)
    }

    @Test
    fun numberLengthMovesBetweenACountrysMasks() {
        val masks = listOf("### ########", "#### ########")
        val length = mutableIntStateOf(11)
        val index = mutableIntStateOf(0)
        val shown = mutableStateOf(masks[0])
        val reported = ArrayList<String>()
        val handler = PinInputHandler(masks, { reported.add(it) }, length, index, shown)

        // Twelve digits overflow the first mask's eleven slots, so the handler moves to the second
        // mask and sets index, length and shown mask together.
        handler("151123456789")
        assertEquals(listOf(1, 12, "#### ########"), listOf(index.intValue, length.intValue, shown.value))
        // Thirteen digits exceed even the longest mask, so the report is cut to the first twelve
        // and the second mask stays chosen.
        handler("1511234567890")
        assertEquals(1, index.intValue)
        // Eight digits fit the first mask again, so the handler steps back to it and to its length
        // of 11.
        handler("15112345")
        assertEquals(listOf(0, 11), listOf(index.intValue, length.intValue))
        handler("151a")
        // The input containing 'a' adds nothing to the reports.
        assertEquals(listOf("151123456789", "151123456789", "15112345"), reported)
    }
}
