// Stand-in for Jetpack Compose material3's Text of an annotated string (androidx.compose.material3): the text, its links tappable one by one.
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.node.Described
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/** The whole of a linked text, for the dump only: taps go to its links. */
class LinkedTextElement(val text: String) : Modifier.Element, Described {
    override fun describe() = "\"" + text + "\""
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // Each LinkAnnotation range becomes a child node whose tap calls its listener; style is
    // ignored, unlike material3, which draws the text with it.
    Layout({
        for (range in text.annotations) {
            val link = range.item as? LinkAnnotation ?: continue
            val click = ClickableElement(true, null, null) { link.linkInteractionListener?.onClick(link) }
            Layout(modifier = Modifier.then(TextElement(text.text.substring(range.start, range.end))).then(click), measurePolicy = NamedMeasurePolicy("Link"))
        }
    }, modifier.then(LinkedTextElement(text.text)), NamedMeasurePolicy("Text"))
    val layout = remember(text) { TextLayoutResult(TextLayoutInput(text)) }
    onTextLayout(layout)
}
