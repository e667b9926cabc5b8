/*
 * Converts GuestTokenRequest to and from a one-element structure keyed guest_token. The token is
 * optional. Decoding turns an absent key into the default token. Encoding leaves the key out when
 * the token equals that default and the format does not ask for defaults, so both directions
 * agree.
 */
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object GuestTokenRequestSerializer : GeneratedSerializer<GuestTokenRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.GuestTokenRequest", this, 1)
        // Marked optional, so no missing-field check runs after decoding.
        serialDesc.addElement("guest_token", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): GuestTokenRequest {
        val serialDesc = descriptor
        var bitField0 = 0
        var token: String? = null
        var updated = true
        val input = decoder.beginStructure(serialDesc)
        while (updated) {
            when (val elementIndex = input.decodeElementIndex(serialDesc)) {
                // Any index other than 0 throws UnknownFieldException.
                DECODE_DONE -> updated = false
                0 -> {
                    token = input.decodeStringElement(serialDesc, 0)
                    bitField0 = 0b1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // For example, an empty structure decodes to a request holding the default token.
        return GuestTokenRequest(token ?: "")
    }

    override fun serialize(encoder: Encoder, value: GuestTokenRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // When defaults are not encoded, a request with the default token writes an empty
        // structure, which decodes back to an equal request.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.token != "") {
            output.encodeStringElement(serialDesc, 0, value.token)
        }
        output.endStructure(serialDesc)
    }
}
