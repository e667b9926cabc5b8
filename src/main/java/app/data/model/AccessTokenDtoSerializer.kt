/*
 * Converts AccessTokenDTO to and from a structured format using the five keys in descriptor.
 * Element indexes 0 to 4 tie each key to one constructor argument and one property.
 * childSerializers lists the element serializers in that same index order, so moving a key means
 * changing the descriptor, childSerializers, both decode and encode calls and the bit values
 * together. deserialize accepts the keys in any order and fails unless all five appeared, while
 * serialize always writes all five.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AccessTokenDtoSerializer : GeneratedSerializer<AccessTokenDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.AccessTokenDTO", this, 5).apply {
            addElement("access_token", false)
            addElement("token_type", false)
            addElement("refresh_token", false)
            addElement("expires_in", false)
            addElement("created_at", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        LongSerializer,
        LongSerializer
    )

    override fun deserialize(decoder: Decoder): AccessTokenDTO {
        val descriptor: SerialDescriptor = descriptor
        // Bit i of seen0 records that element i was read; with five elements the full mask is 31
        // (1+2+4+8+16).
        var seen0: Int = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Long = 0L
        var local4: Long = 0L
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var local5: Boolean = true
        while (local5) {
            // A key seen twice overwrites the earlier value and sets a bit already set, so
            // duplicates pass the check. An index other than DECODE_DONE or 0 to 4 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> local5 = false
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = composite.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = composite.decodeLongElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = composite.decodeLongElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input without created_at leaves seen0 at 15, which differs from 31, so decoding
        // throws before any !! below runs. Passing the check means all three String locals were
        // assigned.
        if (seen0 != 31) throwMissingFieldException(seen0, 31, descriptor)
        return AccessTokenDTO(
            local0!!,
            local1!!,
            local2!!,
            local3,
            local4
        )
    }

    override fun serialize(encoder: Encoder, value: AccessTokenDTO) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.token)
        output.encodeStringElement(descriptor, 1, value.type)
        output.encodeStringElement(descriptor, 2, value.refreshToken)
        output.encodeLongElement(descriptor, 3, value.expiresIn)
        output.encodeLongElement(descriptor, 4, value.createdAt)
        output.endStructure(descriptor)
    }
}
