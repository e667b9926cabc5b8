// Minified names (package M0) of Jetpack Compose ui text's classes: the text style, the layout result, links and the annotated string builder.
package M0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias H_2 = androidx.compose.ui.text.TextStyle
typealias E_2 = androidx.compose.ui.text.TextLayoutResult
typealias F_2 = androidx.compose.ui.text.TextLinkStyles
typealias i_2 = androidx.compose.ui.text.LinkAnnotation.Clickable

/** SpanStyle in its compiled form; only the colour is kept. */
fun z_2(
    color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
    shadow: Any?, defaults: Int
): SpanStyle = SpanStyle(color)

/** AnnotatedString.Builder's range under way: [end] is set when it is popped; [flags] bit 4 leaves it open. */
class b_2(@JvmField val item: Any?, @JvmField val start: Int, end: Int, flags: Int) {
    @JvmField var end: Int = if (flags and 4 != 0) Int.MIN_VALUE else end
}

/** AnnotatedString.Builder: [t] the text, [x] the stack of open ranges, [w] every range. */
class c_2 {
    @JvmField val t = StringBuilder()
    @JvmField val x = ArrayList<b_2>()
    @JvmField val w = ArrayList<b_2>()

    /** pop(index): closes the open ranges from [index] up at the current end of the text. */
    fun c(index: Int) {
        // An index at or past the stack size does nothing here, where the Builder's pop(index)
        // fails its check and throws.
        while (x.size > index) x.removeAt(x.size - 1).end = t.length
    }

    /** toAnnotatedString(). */
    fun d(): AnnotatedString = AnnotatedString(t.toString()).also { s ->
        s.annotations = w.map { AnnotatedString.Range(it.item, it.start, if (it.end == Int.MIN_VALUE) t.length else it.end) }
    }
}
