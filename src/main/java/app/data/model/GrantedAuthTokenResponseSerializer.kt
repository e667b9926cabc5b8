/*
 * Converts GrantedAuthTokenResponse to and from a four-element structure: code and message first,
 * as BaseResponse.writeSelf expects, then sign_up and data. Decoding records each element it sees
 * in a bit mask. Once the structure is closed, it rejects input that lacks sign_up or data. The
 * class constructor takes only the flag and the data, so the inherited code and message are
 * assigned afterwards.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object GrantedAuthTokenResponseSerializer : GeneratedSerializer<GrantedAuthTokenResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Elements 0 and 1 are optional and elements 2 and 3 are required. Indices 0 and 1 must
        // stay code and message to line up with writeSelf.
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.GrantedAuthTokenResponse", this, 4)
        serialDesc.addElement("code", true)
        serialDesc.addElement("message", true)
        serialDesc.addElement("sign_up", false)
        serialDesc.addElement("data", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, BooleanSerializer, AccessTokenDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): GrantedAuthTokenResponse {
        val serialDesc = descriptor
        var bitField0 = 0
        var code = 0
        var message: String? = null
        var isSignUp = false
        var data: AccessTokenDTO? = null
        var updated = true
        val input = decoder.beginStructure(serialDesc)
        while (updated) {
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
                2 -> {
                    isSignUp = input.decodeBooleanElement(serialDesc, 2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    // The value decoded so far is passed back in as the previous value; it is null
                    // the first time the key appears.
                    data = input.decodeSerializableElement(serialDesc, 3, AccessTokenDtoSerializer, data)
                    bitField0 = bitField0 or 0b1000
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // "sign_up" and "data" are required
        if ((bitField0 and 0b1100) != 0b1100) {
            // Bits 2 and 3 stand for sign_up and data. Input with only sign_up gives mask 0b0100,
            // and masking that with 0b1100 leaves 0b0100, not 0b1100, so this throws for the
            // absent data.
            throwMissingFieldException(bitField0, 0b1100, serialDesc)
        }
        // The mask check above means data was decoded before the assertion. Code and message are
        // set through apply because the constructor does not take them.
        return GrantedAuthTokenResponse(isSignUp, data!!).apply { this.code = code; this.message = message ?: "" }
    }

    override fun serialize(encoder: Encoder, value: GrantedAuthTokenResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        BaseResponse.writeSelf(value, output, serialDesc)
        output.encodeBooleanElement(serialDesc, 2, value.isSignUp)
        // sign_up and data are required, so they are always written; only code and message may be
        // skipped.
        output.encodeSerializableElement(serialDesc, 3, AccessTokenDtoSerializer, value.data)
        output.endStructure(serialDesc)
    }
}
