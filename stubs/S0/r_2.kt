// Minified name (S0.r_2) of Jetpack Compose's OffsetMapping, joined to the stand-in in androidx.compose.ui.text.input.
package S0

import androidx.compose.ui.text.input.OffsetMapping

interface r_2 : OffsetMapping {
    fun j(offset: Int): Int
    fun k(offset: Int): Int
    override fun originalToTransformed(offset: Int) = k(offset)
    override fun transformedToOriginal(offset: Int) = j(offset)
}
