/*
 * Covers ComposeUtils parsers and input helpers. Cookie dates are parsed up to an end index.
 * Animation tracks are built from JSON read by a JsonReader against one shared LottieComposition,
 * including gradient keyframes whose stops are merged. A modifier node's layout is hit-tested, and
 * the code waits for a qualifying pointer press. Each reader wraps a fresh okio Buffer, so every
 * parse starts at the beginning of its JSON.
 */
package app.ui.compose2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.runBlocking
import com.airbnb.lottie.parser.moshi.JsonReader
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    private val composition = LottieComposition(0f, 60f, 30f)

    private fun reader(json: String) = JsonReader.of(Buffer().writeUtf8(json))

    /**
     * parseCookieDate takes the end index first and the text second, and this helper defaults the
     * end to the whole string.
     */
    private fun cookieDate(value: String, end: Int = value.length) = ComposeUtils.parseCookieDate(end, value)

    @Test
    fun parsesCookieDatesInEitherForm() {
        // The RFC 1123 form, with day name and zone, gives the same epoch millis as the ISO
        // instant.
        assertEquals(Instant.parse("2021-06-09T10:18:14Z").toEpochMilli(), cookieDate("Wed, 09 Jun 2021 10:18:14 GMT"))
        // Dashes delimit tokens; a two-digit year from 70 on is in the 1900s.
        assertEquals(Instant.parse("1994-11-06T08:49:37Z").toEpochMilli(), cookieDate("Sun, 06-Nov-94 08:49:37 GMT"))
        // A lower-case month, single-digit day and time fields and a missing zone are all
        // accepted. The year 05 is below 70, so it is read as 2005.
        assertEquals(Instant.parse("2005-01-02T03:04:05Z").toEpochMilli(), cookieDate("2 jan 05 3:4:5"))
    }

    @Test
    fun rejectsIncompleteOrImpossibleCookieDates() {
        listOf(
            "Wed, 09 Jun 2021 GMT", // no time
            "Wed, 31 Jun 2021 10:18:14 GMT", // no such day
            "Wed, 09 Jun 1600 10:18:14 GMT", // before 1601
            "Wed, 09 Jun 2021 24:00:00 GMT" // hour out of range
        ).forEach { assertThrows(it, IllegalArgumentException::class.java) { cookieDate(it) } }
        // Only the characters before the end count: here the time is cut off.
        assertThrows(IllegalArgumentException::class.java) { cookieDate("Wed, 09 Jun 2021 10:18:14 GMT", 16) }
    }

    @Test
    fun keyframesEndWhereTheNextStarts() {
        // With "a":1 the value under "k" is read as a list of keyframes, each with a frame "t" and
        // values "s" and "e".
        val track = ComposeUtils.createSpringTrack(
            reader("""{"a":1,"k":[{"t":0,"s":[0.5],"e":[1.0],"o":{"x":[0.3]}},{"t":10,"s":[1.0],"h":1},{"t":20}]}"""),
            composition, false
        )
        // The last keyframe only ends the one before it, so it is dropped.
        assertEquals(2, track.keyframes.size)
        val (first, held) = track.keyframes
        // The first keyframe takes its end value from its own "e" and its end frame from the next
        // keyframe's "t", 10.
        assertEquals(listOf(0.5f, 1.0f, 0f, 10f), listOf(first.startValue, first.endValue, first.startFrame, first.endFrame))
        // The "h":1 keyframe is held: its end value is its start value 1.0, and it lasts from
        // frame 10 to the final keyframe's frame 20.
        assertEquals(listOf(1.0f, 1.0f, 10f, 20f), listOf(held.startValue, held.endValue, held.startFrame, held.endFrame))
    }

    @Test
    fun staticValuesColoursAndExpressions() {
        // A bare number under "k" is a static value, read as one keyframe whose start value is 50.
        assertEquals(50, ComposeUtils.createAlphaTrack(reader("""{"k":50}"""), composition).keyframes.single().startValue)
        // Channels from 0 to 1 are scaled to 0..255 (truncated), alpha defaulting to opaque.
        assertEquals(0xFFFF7F00.toInt(), ComposeUtils.createColorTrack(reader("""{"k":[1,0.5,0]}"""), composition).keyframes.single().startValue)
        // An expression in place of the value is not supported: no keyframes.
        assertTrue(ComposeUtils.createAlphaTrack(reader("\"\$bm_rt = 1\""), composition).keyframes.isEmpty())
    }

    @Test
    fun gradientKeyframesShareTheirStops() {
        // Start: red at 0, blue at 1, with opacity stops at 0, 0.5 and 1; end: the same colours, no opacity stops.
        val track = ComposeUtils.createMergedTrack(
            reader("""{"k":[{"t":0,"s":[0,1,0,0,1,0,0,1,0,1,0.5,0.5,1,1],"e":[0,1,0,0,1,0,0,1]},{"t":30}]}"""),
            composition, 2
        )
        // With 2 colour stops, the first eight numbers of "s" are two groups of position, red,
        // green and blue. The six after them are opacity stops, given as position and opacity
        // pairs.
        val keyframe = track.keyframes.single()
        // Colour positions 0 and 1 merged with opacity positions 0, 0.5 and 1 give the three stops
        // 0, 0.5 and 1.
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), keyframe.startValue!!.positions, 0f)
        // The end gets the same three positions, even though its data holds only the two colour
        // stops.
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), keyframe.endValue!!.positions, 0f)
        // The end's new middle stop is the colour halfway between its neighbours.
        assertEquals(0xFF800080.toInt(), keyframe.endValue!!.colors[1])
        // At 0.5 the start's alpha comes from the 0.5 opacity stop, giving 7F, while red and blue
        // each sit at 80 between full and none.
        assertEquals(0x7F800080, keyframe.startValue!!.colors[1])
        // The keyframe at frame 30 only ends the first one, so no second keyframe exists.
        assertNull(track.keyframes.getOrNull(1))
    }

    @Test
    fun offsetInsideLayoutCountsItsEdgesAndNeedsAttachment() {
        val node = object : Modifier.Node(), DragAndDropModifierNode {}
        // Detached: false before any coordinates are read.
        assertFalse(ComposeUtils.isOffsetInsideLayout(node, Offset(15f, 25f)))
        // Attaching the node and giving it a layout node with coordinates lets the check read the
        // layout's size and root position.
        node.isAttached = true
        node.layoutNode = LayoutNode().apply {
            coordinates = object : LayoutCoordinates {
                override val size = IntSize(10, 20)
                override val isAttached = true
                // Shifted by (10, 20) and sized 10 by 20, the layout covers x from 10 to 20 and y
                // from 20 to 40 in root space.
                override fun localToRoot(relativeToLocal: Offset) = relativeToLocal + Offset(10f, 20f)
            }
        }
        // (20, 40) is the bottom-right corner and counts as inside, while 20.5 is just past the
        // right edge.
        assertTrue(ComposeUtils.isOffsetInsideLayout(node, Offset(20f, 40f)))
        assertFalse(ComposeUtils.isOffsetInsideLayout(node, Offset(20.5f, 40f)))
    }

    @Test
    fun waitsForASecondaryPressWhoseChangesAllWentDown() {
        val down = PointerInputChange(Offset(1f, 2f), pressed = true, previousPressed = false)
        val held = PointerInputChange(Offset(1f, 2f), pressed = true, previousPressed = true)
        // awaitPointerEvent hands these out in order. The first two each fail one condition, so
        // they must be skipped.
        val events = ArrayDeque(listOf(
            PointerEvent(listOf(down), PointerButtons(1)), // primary button
            PointerEvent(listOf(down, held), PointerButtons(2)), // one change was already down
            PointerEvent(listOf(down), PointerButtons(2))
        ))
        val scope = object : AwaitPointerEventScope {
            override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.removeFirst()
        }
        // Only the third event passes: secondary button, with every change newly pressed. What
        // comes back is its down change.
        assertSame(down, runBlocking { with(ComposeUtils) { scope.waitForContent() } })
        // All three events were read, so the first two were skipped rather than left unread.
        assertTrue(events.isEmpty())
    }
}
