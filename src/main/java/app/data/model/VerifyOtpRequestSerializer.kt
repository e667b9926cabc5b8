/*
 * Hand-written kotlinx serializer that maps VerifyOtpRequest to four required elements:
 * country_iso, grant_type, otp and otp_token. grant_type is the only element that is not a string,
 * and its serializer comes from index 1 of VerifyOtpRequest.serializers. descriptor, serialize,
 * deserialize and childSerializers all read that same slot, so the array and this index must stay
 * aligned. deserialize reads elements in any order, sets one bit per element and throws a
 * missing-field error unless all four were seen.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerifyOtpRequestSerializer : GeneratedSerializer<VerifyOtpRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.iamviva.app.data.model.VerifyOtpRequest") {
            element<String>("country_iso")
            // The element descriptor comes from the GrantType serializer held in that array, so
            // grant_type takes whatever shape that serializer defines.
            element("grant_type", (VerifyOtpRequest.serializers[1] as KSerializer<*>).descriptor)
            element<String>("otp")
            element<String>("otp_token")
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: VerifyOtpRequest
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.countryIso)
        // The unchecked cast relies on slot 1 holding a serializer for GrantType; any other type
        // there fails only at runtime.
        compositeEncoder.encodeSerializableElement(
            descriptor, 1, VerifyOtpRequest.serializers[1] as KSerializer<GrantType>, value.grantType
        )
        compositeEncoder.encodeStringElement(descriptor, 2, value.otp)
        compositeEncoder.encodeStringElement(descriptor, 3, value.otpToken)
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VerifyOtpRequest {
        var countryIso: String? = null
        var grantType: GrantType? = null
        var otp: String? = null
        var otpToken: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        val kSerializerArray = VerifyOtpRequest.serializers
        // One bit per element read, checked once the object is read
        var seen = 0
        var reading = true
        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    countryIso = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    grantType = compositeDecoder.decodeSerializableElement(
                        descriptor, 1, kSerializerArray[1] as KSerializer<GrantType>, grantType
                    )
                    seen = seen or 2
                }

                2 -> {
                    otp = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    otpToken = compositeDecoder.decodeStringElement(descriptor, 3)
                    // With all four read, seen is 15; lower values fail the check below.
                    seen = seen or 8
                }

                else -> throw SerializationException("Unknown element index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: with otp_token absent, seen is 1+2+4 = 7, which is not 15, so the missing-field
        // error is thrown before any non-null assertion runs.
        if (seen != 15) throwMissingFieldException(seen, 15, descriptor)
        // Arguments follow descriptor index order: country_iso, grant_type, otp, otp_token.
        return VerifyOtpRequest(countryIso!!, grantType!!, otp!!, otpToken!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArray = VerifyOtpRequest.serializers
        // Index 1 comes from the same array slot the descriptor uses, and the other three entries
        // are plain string serializers.
        return arrayOf(String.serializer(), kSerializerArray[1] as KSerializer<*>, String.serializer(), String.serializer())
    }
}
