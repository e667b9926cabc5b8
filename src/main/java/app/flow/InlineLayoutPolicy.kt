/*
 * Supplies a measure policy for inline text content that reports itself under the name Inline.
 */
package app.flow

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.Described

/**
 * Lays out the content of one inline range of a text.
 */
object InlineLayoutPolicy : MeasurePolicy, Described {
    override fun describe() = "Inline"
}
