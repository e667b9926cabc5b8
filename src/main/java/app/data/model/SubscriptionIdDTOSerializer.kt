/*
 * Hand-written kotlinx serializer that maps SubscriptionIdDTO to a structure with a required Int
 * id at index 0 and a required String status at index 1. serialize writes both in index order.
 * deserialize reads them in any order the decoder yields, marks each with its own bit and fails
 * unless both bits are set. PrepareSubscriptionResponseSerializer uses this object and its
 * descriptor for its nested subscription element, so any change here also changes that format.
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
object SubscriptionIdDTOSerializer : GeneratedSerializer<SubscriptionIdDTO> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.iamviva.app.data.model.SubscriptionIdDTO") {
            element<Int>("id")
            element<String>("status")
        }

    override fun serialize(
        encoder: Encoder,
        value: SubscriptionIdDTO
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.status)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscriptionIdDTO {
        // 0 is only a placeholder, because the mask check below rejects input that has no id
        // before the value is used.
        var id = 0
        var status: String? = null
        // One bit per element read; both elements are required
        var seen = 0
        var reading = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    status = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with only status gives seen 2, and 2 and 3 is 2, so the missing-field
        // error is thrown; with both present, seen is 3 and the check passes.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // status!! cannot fail once bit 2 is set.
        return SubscriptionIdDTO(id, status!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), String.serializer())
    }
}
