/*
 * Reads and writes a PhoneOtpRequest as a structure named phone with two required string elements:
 * phone at index 0 and otp_token at index 1. Decoding collects both strings in whatever order they
 * arrive until DECODE_DONE, then builds the request. Encoding writes them in index order.
 */
package app.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PhoneOtpSerializer : GeneratedSerializer<PhoneOtpRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("phone", this, 2).apply {
            addElement("phone", false)
            addElement("otp_token", false)
        }

    /**
     * One StringSerializer per element, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PhoneOtpRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)

        var flag = true
        var bitMask = 0
        var phone: String? = null
        var token: String? = null

        // Each index fills its own variable, and a repeated index overwrites the earlier string.
        // Example: if otp_token arrives before phone, token is set first and phone second, and the
        // result is the same.
        while (flag) {
            when (val index = composite.decodeElementIndex(desc)) {
                0 -> {
                    phone = composite.decodeStringElement(desc, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    token = composite.decodeStringElement(desc, 1)
                    bitMask = bitMask or 0x2
                }
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(desc)
        // If either element was absent, its variable is still null and the !! throws
        // NullPointerException.
        return PhoneOtpRequest(
            phone = phone!!,
            otpToken = token!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PhoneOtpRequest
    ) {
        val desc = descriptor
        val encoding = encoder.beginStructure(desc)

        encoding.encodeStringElement(
            desc,
            0,
            value.phone
        )
        encoding.encodeStringElement(
            desc,
            1,
            value.otpToken
        )
        encoding.endStructure(desc)
    }
}
