/*
 * Converts VerifyOtpUserDataChangeRequest to and from a two-key structure, with otp at index 0 and
 * otp_token at index 1, both required Strings. deserialize reads the keys in any order into two
 * locals, marks each in a two-bit mask and builds the request only when both were seen. serialize
 * always writes both in index order.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VerifyOtpUserDataChangeRequestSerializer : GeneratedSerializer<VerifyOtpUserDataChangeRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.VerifyOtpUserDataChangeRequest", this, 2).apply {
            addElement("otp", false)
            addElement("otp_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): VerifyOtpUserDataChangeRequest {
        val descriptor: SerialDescriptor = descriptor
        // Bit 1 is otp and bit 2 is otp_token; both together give 3.
        var seen0: Int = 0
        var local0: String? = null
        var local1: String? = null
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var local2: Boolean = true
        while (local2) {
            // -1 is the value of CompositeDecoder.DECODE_DONE and ends the loop. Other unexpected
            // indexes throw UnknownFieldException, and a repeated key overwrites its local.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> local2 = false
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: a body with only otp leaves seen0 at 1, so decoding throws. After the check,
        // neither !! below can fail.
        if (seen0 != 3) throwMissingFieldException(seen0, 3, descriptor)
        return VerifyOtpUserDataChangeRequest(local0!!, local1!!)
    }

    override fun serialize(encoder: Encoder, value: VerifyOtpUserDataChangeRequest) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The property order fixes the output order, though decoding accepts either order.
        output.encodeStringElement(descriptor, 0, value.otp)
        output.encodeStringElement(descriptor, 1, value.otpToken)
        output.endStructure(descriptor)
    }
}
