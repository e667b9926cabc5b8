/*
 * Reads and writes a SubscriptionOfferDTO as price, currency and offer_id at indices 0 to 2.
 * deserialize opens the structure itself with beginStructure and reads elements until DECODE_DONE,
 * setting one mask bit per element. It closes the structure with endStructure and only then checks
 * that all three elements were seen. serialize writes all three elements unconditionally in the
 * same index order.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Three required elements; missing any of them is reported through the mask.
 */
@OptIn(InternalSerializationApi::class)
public object SubscriptionOfferDTOSerializer : GeneratedSerializer<SubscriptionOfferDTO> {

    override val descriptor: SerialDescriptor = run {
        val serialName: String = "com.iamviva.app.data.model.SubscriptionOfferDTO"
        val serialLen: Int = 3
        val result = PluginGeneratedSerialDescriptor(serialName, this, elementsCount = serialLen)
        run {
            result.addElement("price", isOptional = false)
            result.addElement("currency", isOptional = false)
            result.addElement("offer_id", isOptional = false)
        }
        result
    }


    /**
     * One serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): SubscriptionOfferDTO {
        // price starts at 0.0 only until it is read; the mask check keeps a missing price from
        // reaching the result.
        var price = 0.0
        var currency: String? = null
        var offerId: String? = null

        var bitMask0 = 0
        run {
            val compositeDecoder = decoder.beginStructure(descriptor)
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        price = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        offerId = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b100
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // Reached only when the loop ends on DECODE_DONE; an exception thrown inside the loop
            // skips this call.
            compositeDecoder.endStructure(descriptor)
        }
        // Since all three elements are required, the whole mask must equal 7; input with price and
        // offer_id but no currency gives 0b101, which is 5, and throws.
        if (bitMask0 != 7) throwMissingFieldException(bitMask0, 7, descriptor)
        // The !! calls rely on the mask check having passed.
        val result = SubscriptionOfferDTO(price, currency!!, offerId!!)
        return result
    }

    override fun serialize(encoder: Encoder, value: SubscriptionOfferDTO): Unit =
        encoder.encodeStructure(descriptor) {
            val output: CompositeEncoder = this
            val serialDesc: SerialDescriptor = descriptor
            val self: SubscriptionOfferDTO = value
            val tmp0 = output
            val tmp1 = serialDesc
            // No default skipping applies here because none of the elements is optional.
            tmp0.encodeDoubleElement(tmp1, 0, self.price)
            tmp0.encodeStringElement(tmp1, 1, self.currency)
            tmp0.encodeStringElement(tmp1, 2, self.offerId)
        }
}
