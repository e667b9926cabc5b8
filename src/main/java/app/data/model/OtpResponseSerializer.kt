/*
 * Maps OtpResponse to a three-element structure: optional "code" and "message" from the base
 * response, then the required "otp_token". deserialize gathers whatever elements arrive into
 * locals plus a bitmask. It hands both to OtpResponse's mask-taking constructor, which does the
 * required-field check. serialize passes the inherited part to BaseResponse.writeSelf before
 * writing the token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OtpResponseSerializer : GeneratedSerializer<OtpResponse> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.OtpResponse", this, 3).apply {
            addElement("code", isOptional = true)
            addElement("message", isOptional = true)
            addElement("otp_token", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): OtpResponse {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        
        var maskBits = 0
        var code = 0
        var message: String? = null
        var otpToken: String? = null
        
        var done = false
        while (!done) {
            // Bits 1, 2 and 4 mark code, message and otp_token, so input carrying all three yields
            // 7. A repeated key overwrites the earlier value without changing the mask.
            val index = dec.decodeElementIndex(desc)
            when (index) {
                -1 -> done = true
                0 -> {
                    code = dec.decodeIntElement(desc, 0)
                    maskBits = maskBits or 1
                }
                1 -> {
                    message = dec.decodeStringElement(desc, 1)
                    maskBits = maskBits or 2
                }
                2 -> {
                    otpToken = dec.decodeStringElement(desc, 2)
                    maskBits = maskBits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // Absent code or message fall back to 0 and null here; the constructor receives seen0
        // and checks otp_token.
        return OtpResponse(
            maskBits,
            code,
            message,
            otpToken
        )
    }

    override fun serialize(encoder: Encoder, value: OtpResponse) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        
        // writeSelf gets the same encoder and descriptor and runs before index 2 is written. code
        // and message, indices 0 and 1, are not written anywhere else in this method.
        BaseResponse.writeSelf(value, enc, desc)
        enc.encodeStringElement(desc, 2, value.otpToken)
        
        enc.endStructure(desc)
    }

    /**
     * The order must match the descriptor: Int for code, then String for message and otp_token.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(IntSerializer, StringSerializer, StringSerializer)
}
