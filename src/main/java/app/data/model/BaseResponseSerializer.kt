/*
 * Reads and writes a bare BaseResponse through a two-element descriptor. Decoding loops over
 * whatever elements the input offers, in any order, until the decoder reports it is done, then
 * builds the object. A missing code stays 0 and a missing message takes its default. Encoding
 * hands the element writes to BaseResponse.writeSelf, which keeps the skip-defaults rule in one
 * place.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BaseResponseSerializer : GeneratedSerializer<BaseResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Both elements are marked optional, so input without them is accepted rather than
        // reported as missing.
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.BaseResponse", this, 2)
        serialDesc.addElement("code", true)
        serialDesc.addElement("message", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices: the Int serializer for code at 0, the
        // String serializer for message at 1.
        return arrayOf(IntSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BaseResponse {
        val serialDesc = descriptor
        var bitField0 = 0
        var code = 0
        var message: String? = null
        var updated = true
        val input = decoder.beginStructure(serialDesc)
        while (updated) {
            // Indices arrive in input order, not descriptor order; any index other than 0 or 1
            // throws UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(serialDesc)) {
                DECODE_DONE -> updated = false
                0 -> {
                    code = input.decodeIntElement(serialDesc, 0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    message = input.decodeStringElement(serialDesc, 1)
                    bitField0 = bitField0 or 0b10
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // No required-field check comes first, because both elements are optional; an empty
        // structure yields code 0 and the default message.
        return BaseResponse(code, message ?: "")
    }

    override fun serialize(encoder: Encoder, value: BaseResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Whether each element appears in the output depends on writeSelf's default test.
        BaseResponse.writeSelf(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
