/*
 * Serializes SubscriptionDto as three required elements. These are "product_id" and two nested
 * offers, "month" and "year", each handled by SubscriptionOfferDTOSerializer. deserialize reads
 * elements in whatever order they arrive and marks one bit per index. It builds the object only
 * once all three bits are set. serialize writes the fields in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SubscriptionDTOSerializer : GeneratedSerializer<SubscriptionDto> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SubscriptionDTO", this, 3).apply {
            addElement("product_id", isOptional = false)
            addElement("month", isOptional = false)
            addElement("year", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SubscriptionDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        
        var maskBits = 0
        var productId: String? = null
        // The "month" element is held as monthly and "year" as annual.
        var monthly: SubscriptionOfferDTO? = null
        var annual: SubscriptionOfferDTO? = null
        
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(desc)
            // -1 ends the loop, and any index above 2 throws UnknownFieldException. A repeated key
            // overwrites the earlier value without changing the mask.
            when (index) {
                -1 -> done = true
                0 -> {
                    productId = dec.decodeStringElement(desc, 0)
                    maskBits = maskBits or 1
                }
                1 -> {
                    // The nested offer is decoded by its own serializer. The current value is
                    // passed as the previous one, which the decoder may use.
                    monthly = dec.decodeSerializableElement(desc, 1, SubscriptionOfferDTOSerializer, monthly) as SubscriptionOfferDTO?
                    maskBits = maskBits or 2
                }
                2 -> {
                    annual = dec.decodeSerializableElement(desc, 2, SubscriptionOfferDTOSerializer, annual) as SubscriptionOfferDTO?
                    maskBits = maskBits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // 7 = 1 + 2 + 4. For example, input with product_id and month but no year gives 3, which
        // throws before any !! below runs.
        if (maskBits != 7) throwMissingFieldException(maskBits, 7, desc)
        return SubscriptionDto(
            productId!!,
            monthly!!,
            annual!!
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        
        enc.encodeStringElement(desc, 0, value.productId)
        enc.encodeSerializableElement(desc, 1, SubscriptionOfferDTOSerializer, value.monthly)
        enc.encodeSerializableElement(desc, 2, SubscriptionOfferDTOSerializer, value.annual)
        
        enc.endStructure(desc)
    }

    /**
     * Same order as the descriptor, with the nested serializer listed once for each offer element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer, SubscriptionOfferDTOSerializer, SubscriptionOfferDTOSerializer)
}
