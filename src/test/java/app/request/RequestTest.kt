/*
 * Plain JUnit tests, with no Robolectric runner, for three unrelated behaviours of Request. The
 * create factory builds a key serialization and checks its id requirement. A Request made from an
 * OkHttp URL, method and headers parses Cache-Control once. The builder form, Request(2),
 * assembles a TransportEvent and reports every property still missing.
 */
package app.request

import app.events.TransportEvent
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.Bytes
import com.google.protobuf.ByteString
import java.security.GeneralSecurityException
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

// The library request kinds Request.kt holds besides the sign-in method (tested through GoogleSignInTest and OtpViewModelTest).
class RequestTest {
    @Test
    fun aKeySerializationNeedsAnIdRequirementExactlyWhenItsOutputHasAPrefix() {
        // With the TINK output prefix, an id requirement of 7 is accepted, and the pair's second
        // element holds the bytes of the type URL.
        val key = Request.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ByteString.EMPTY, KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, 7)
        assertEquals(Bytes.copyFrom("type.googleapis.com/google.crypto.tink.AesCmacKey".toByteArray()), key.second)
        // RAW with an id and TINK without one both throw GeneralSecurityException, so an id is
        // required exactly when the output carries a prefix.
        assertThrows(GeneralSecurityException::class.java) { Request.create("t", ByteString.EMPTY, KeyMaterialType.SYMMETRIC, OutputPrefixType.RAW, 7) }
        assertThrows(GeneralSecurityException::class.java) { Request.create("t", ByteString.EMPTY, KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, null) }
    }

    @Test
    fun theCacheControlIsParsedOnce() {
        // The header holds both directives, and only max-age=60 is asserted.
        val request = Request("https://a.test/".toHttpUrl(), "GET", headersOf("Cache-Control", "no-cache, max-age=60"), null, emptyMap<Any, Any>())
        val cacheControl = request.getCachedValue()
        assertEquals(60, cacheControl.maxAgeSeconds)
        // assertSame shows that the second call returns the stored object instead of parsing the
        // header again.
        assertSame(cacheControl, request.getCachedValue())
    }

    @Test
    fun aTransportEventNamesEveryMissingProperty() {
        val builder = Request(2)
        // Adding metadata before the metadata map is set throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { builder.putAutoMetadata("k", "v") }
        // The message names all five properties that are still unset, in one fixed order.
        assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata",
            assertThrows(IllegalStateException::class.java) { builder.build() }.message)
        // Once all five are set, build succeeds, and the entry added afterwards lands in the map
        // that becomes event.autoMetadata.
        builder.first = "log"; builder.second = app.events.EncodedPayload("proto", ByteArray(0)); builder.third = 1L; builder.fourth = 2L
        builder.fifth = HashMap<String, String>()
        builder.putAutoMetadata("k", "v")
        val event: TransportEvent = builder.build()
        assertEquals(mapOf("k" to "v"), event.autoMetadata)
    }
}
