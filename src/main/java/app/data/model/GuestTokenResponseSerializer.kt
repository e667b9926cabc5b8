/*
 * Serializer for GuestTokenResponse in which only guest_token is required. code and message are
 * marked optional. Writing skips them while they hold 0 and the empty string, unless the format
 * asks for defaults, and reading falls back to those same values when they are absent. The token's
 * key differs from its property name.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GuestTokenResponseSerializer : GeneratedSerializer<GuestTokenResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.GuestTokenResponse", this, 3).apply {
        addElement("code", isOptional = true)
        addElement("message", isOptional = true)
        addElement("guest_token", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: GuestTokenResponse) {
        encoder.encodeStructure(descriptor) {
            // For example, code 0 with an empty message produces output with only guest_token
            // under default settings, while code 401 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.code != 0) encodeIntElement(descriptor, 0, value.code)
            if (shouldEncodeElementDefault(descriptor, 1) || value.message != "") encodeStringElement(descriptor, 1, value.message)
            encodeStringElement(descriptor, 2, value.token)
        }
    }

    override fun deserialize(decoder: Decoder): GuestTokenResponse {
        return decoder.decodeStructure(descriptor) {
            // Starting at 0 and empty mirrors the skipped defaults, so output written without them
            // reads back to the same values.
            var code = 0
            var message = ""
            var token: String? = null
            var running = true
            while (running) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> code = decodeIntElement(descriptor, 0)
                    1 -> message = decodeStringElement(descriptor, 1)
                    2 -> token = decodeStringElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> running = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // Only a missing guest_token fails; an absent code or message needs no check.
            GuestTokenResponse(
                code = code,
                message = message,
                token = token ?: throw MissingFieldException("guest_token", descriptor.serialName),
            )
        }
    }

    /**
     * Entries follow descriptor order: Int for code, then String for message and for guest_token.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
    )
}
