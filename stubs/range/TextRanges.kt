// Stand-in for Jetpack Compose ui's TextRange equality (made-up name range.TextRanges).
package range

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun same(a: TextRange, b: TextRange): Boolean = a == b
}
