/*
 * Ignores which link was clicked and passes the segment's own data to its onClick; a null data or
 * a null onClick makes the click do nothing.
 */
package app.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** A highlighted link's click: hands the segment's data to its click action. */
class HighlightClickHandler(val segment: TextData) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        val data = segment.data ?: return
        segment.onClick?.invoke(data)
    }
}
