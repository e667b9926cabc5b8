/*
 * Checks three view-model helpers: parsing an HTTP status line, drawing text whose highlighted
 * words are links, and sending a lesson's player state to the analytics tracker. The highlight
 * test composes the helper into a bare composition and walks its layout nodes for click handlers
 * and text. The tracking test installs a recording tracker and later clears it, so its two calls
 * must stay in that order.
 */
package app.util

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import androidx.media3.common.MediaMetadata
import app.ui.Highlight
import media.playback.MediaState
import java.net.ProtocolException
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelHelpersTest {
    @Test
    fun statusLinesGiveProtocolCodeAndMessage() {
        val ok = ViewModelHelpers.parseStatusLine("HTTP/1.1 404 Not Found")
        assertEquals(listOf(Protocol.HTTP_1_1, 404, "Not Found"), listOf(ok.v, ok.u, ok.w))
        val http10 = ViewModelHelpers.parseStatusLine("HTTP/1.0 200 OK")
        assertEquals(Protocol.HTTP_1_0, http10.v)
        // ICY is read as HTTP/1.0; a line ending at the code has an empty message.
        val icy = ViewModelHelpers.parseStatusLine("ICY 200")
        assertEquals(listOf(Protocol.HTTP_1_0, 200, ""), listOf(icy.v, icy.u, icy.w))
    }

    @Test
    fun malformedStatusLinesAreRejected() {
        // Each line breaks one rule: an unknown HTTP version, a missing code, a two-digit code, a
        // non-digit in the code, text joined to the code with no space, and an unknown protocol
        // name. The line is also the assertion message, so a failure names it.
        for (line in listOf("HTTP/1.2 200 OK", "HTTP/1.1", "HTTP/1.1 20", "HTTP/1.1 2x0 OK", "HTTP/1.1 200x", "SPDY/3 200 OK")) {
            assertThrows(line, ProtocolException::class.java) { ViewModelHelpers.parseStatusLine(line) }
        }
    }

    /**
     * Composes the helper as the only content of a fresh composition, with no activity or window,
     * and returns that composition so nodes() can walk what it laid out.
     */
    private fun showHighlighted(text: String, highlights: List<Highlight>) = Composition(Recomposer()).apply {
        setContent { ViewModelHelpers.showHighlightedText(text, highlights, Modifier, TextStyle(), true, 1, 1, {}, currentComposer, 0) }
    }

    /** Each highlight becomes a link that hands its data on; highlights must appear in the text in list order. */
    @Test
    fun highlightedPartsAreLinksInTextOrder() {
        val opened = ArrayList<String>()
        val highlights = listOf("terms", "privacy").map { Highlight(it, "https://example.com/$it", Color.Red) { url -> opened += url } }
        // Flattens every root into its descendants and keeps, in tree order, the nodes whose
        // modifier holds a click handler.
        val links = showHighlighted("Read the terms and privacy policy", highlights).nodes().flatMap { (it as LayoutNode).flatten() }
            .filter { n -> n.modifier.elements.any { it is ClickableElement } }
        assertEquals(listOf("terms", "privacy"), links.map { n -> n.modifier.elements.filterIsInstance<TextElement>().single().text })
        // Only the second link is clicked and only the privacy URL must be recorded, so each
        // link's handler passes on its own highlight's URL.
        links[1].modifier.elements.filterIsInstance<ClickableElement>().single().onClick()
        assertEquals(listOf("https://example.com/privacy"), opened)
        assertThrows(IllegalStateException::class.java) { showHighlighted("Read the terms and privacy policy", highlights.reversed()) }
    }

    /** A lesson's player state goes to the tracker with its lesson id; with no tracker set up it throws. */
    @Test
    fun lessonPlayerStatesAreTracked() {
        val events = ArrayList<AnalyticsEvent>()
        // Track number 11 in the metadata comes out as the event's lesson_id "11"; other arguments
        // carry the flags that show up as is_active and is_playing "true".
        val lesson = MediaState(MediaMetadata.Builder().setTrackNumber(11).build(), 0, 0, 0f, true, false, true, false, false)
        recordEvents { event -> events += event }
        ViewModelHelpers.trackPlayerState(lesson)
        assertEquals(listOf(AnalyticsEvent("player_state", mapOf("is_active" to "true", "is_playing" to "true", "lesson_id" to "11"))), events)
        TrackerManager.tracker = null
        assertThrows(IllegalStateException::class.java) { ViewModelHelpers.trackPlayerState(lesson) }
    }
}
