/*
 * Checks ComposeSupport helpers that share no state. Each test calls one helper with fixed inputs
 * and compares the exact result, including thrown exception types.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Rect
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ComposeSupportTest {
    @Test
    fun parsesEachProtocolName() {
        val names = listOf("http/1.0", "http/1.1", "h2_prior_knowledge", "h2", "spdy/3.1", "quic")
        assertEquals(
            listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.H2_PRIOR_KNOWLEDGE, Protocol.HTTP_2, Protocol.SPDY_3, Protocol.QUIC),
            names.map { ComposeSupport.parseProtocol(it) }
        )
    }

    @Test
    fun unknownOrDifferentlyCasedProtocolThrows() {
        // Matching is exact and case-sensitive: upper-case "HTTP/1.1" and the unlisted "h3" both
        // throw IOException.
        assertThrows(IOException::class.java) { ComposeSupport.parseProtocol("HTTP/1.1") }
        assertThrows(IOException::class.java) { ComposeSupport.parseProtocol("h3") }
    }

    @Test
    fun packsFloatBitsWithoutSignExtension() {
        // The first float's IEEE bits fill the high 32 bits and the second's the low 32. 1f is
        // 0x3F800000 and 2f is 0x40000000.
        assertEquals(0x3F80000040000000L, ComposeSupport.packFloats(1f, 2f))
        // -0f has only the sign bit set, 0x80000000. Because it is not sign-extended, it stays in
        // the low word and the high word is 0.
        assertEquals(0x80000000L, ComposeSupport.packFloats(0f, -0f))
    }

    @Test
    fun rectContainsItsEdgesOnly() {
        val rect = Rect(0f, 0f, 10f, 20f)
        // The right and bottom edges count as inside, so (10, 20) is in. A point 0.5 past the
        // right edge or 1 above the top is out.
        assertTrue(ComposeSupport.containsPoint(rect, 10f, 20f))
        assertFalse(ComposeSupport.containsPoint(rect, 10.5f, 5f))
        assertFalse(ComposeSupport.containsPoint(rect, 5f, -1f))
    }

    @Test
    fun suppressesOtherExceptionsButNotItself() {
        val running = IllegalStateException("running")
        val other = IOException("other")
        // Adding a throwable to itself is ignored, so only the IOException ends up suppressed. The
        // printed trace lists it under "Suppressed:".
        ComposeSupport.addSuppressedCompat(running, running)
        ComposeSupport.addSuppressedCompat(running, other)
        assertEquals(listOf<Throwable>(other), running.suppressed.toList())
        assertTrue(ComposeSupport.stackTraceToString(running).contains("Suppressed: java.io.IOException: other"))
    }
}
