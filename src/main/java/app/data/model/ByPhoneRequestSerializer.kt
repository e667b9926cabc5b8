/*
 * Hand-written kotlinx serializer that maps ByPhoneRequest to a structure with one element, the
 * required string "phone". serialize writes that element between beginStructure and endStructure.
 * deserialize loops over the element indices the decoder reports until the done marker, keeping
 * the phone value and a seen flag, and rejects the object if phone never arrived. The descriptor
 * and childSerializers must stay in step, since both list a single String element at index 0.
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
object ByPhoneRequestSerializer : GeneratedSerializer<ByPhoneRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.iamviva.app.data.model.ByPhoneRequest") {
            element<String>("phone")
        }

    override fun serialize(
        encoder: Encoder,
        value: ByPhoneRequest
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.phone)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ByPhoneRequest {
        var phone: String? = null
        var seen = 0
        var reading = true
        val compositeDecoder = decoder.beginStructure(descriptor)

        while (reading) {

            // -1 is the decoder's done marker, and any index other than 0 is an error because the
            // descriptor declares only one element.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    phone = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw SerializationException("Unknown element index $index")
            }

        }

        compositeDecoder.endStructure(descriptor)
        // "phone" is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The seen check above ensures phone was assigned, so the non-null assertion cannot fail
        // here.
        return ByPhoneRequest(phone!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
