/*
 * Converts SubscriptionInfoDTO to and from a nine-key structure in which every key is required;
 * eight hold Strings and price_amount_micros holds a Double. The descriptor sets the key order,
 * and childSerializers, the decode branches and the encode calls follow it index by index.
 * deserialize reads keys in any order, tracking each in a bitmask, and builds the object only when
 * all nine were seen. serialize writes every key in index order with no skipping.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SubscriptionInfoDtoSerializer : GeneratedSerializer<SubscriptionInfoDTO> {
    /**
     * Properties map to keys by index alone; for example, expireDate is written at index 3 as
     * expiry_date. Moving a key means moving its encode call and decode branch too.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SubscriptionInfoDTO", this, 9).apply {
            addElement("status", false)
            addElement("purchased_platform", false)
            addElement("expired_at", false)
            addElement("expiry_date", false)
            addElement("renew_date", false)
            addElement("price_formatted", false)
            addElement("price_amount_micros", false)
            addElement("price_country_code", false)
            addElement("subscription_type", false)
        }

    /**
     * Index 6 is the only DoubleSerializer; the other eight are StringSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        DoubleSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): SubscriptionInfoDTO {
        val descriptor: SerialDescriptor = descriptor
        // There are nine bits, 1 through 256, one per element, and the complete mask is 511.
        var seen0: Int = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        // local6 is a primitive starting at 0.0, but the check below guarantees it was overwritten
        // before use.
        var local6: Double = 0.0
        var local7: String? = null
        var local8: String? = null
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var local9: Boolean = true
        while (local9) {
            // Keys may come in any order. A duplicate overwrites its local and keeps its bit, and
            // an index other than DECODE_DONE or 0 to 8 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> local9 = false
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = composite.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = composite.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = composite.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = composite.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = composite.decodeDoubleElement(descriptor, 6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = composite.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    local8 = composite.decodeStringElement(descriptor, 8)
                    seen0 = seen0 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes first, so the decoder completes the object before missing keys are
        // reported.
        composite.endStructure(descriptor)
        // Example: without subscription_type, seen0 is 255, not 511, and decoding throws. Once it
        // passes, all eight String locals are set and the !! below cannot fail.
        if (seen0 != 511) throwMissingFieldException(seen0, 511, descriptor)
        return SubscriptionInfoDTO(
            local0!!,
            local1!!,
            local2!!,
            local3!!,
            local4!!,
            local5!!,
            local6,
            local7!!,
            local8!!
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionInfoDTO) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.status)
        output.encodeStringElement(descriptor, 1, value.purchasedPlatform)
        output.encodeStringElement(descriptor, 2, value.expiredAt)
        output.encodeStringElement(descriptor, 3, value.expireDate)
        output.encodeStringElement(descriptor, 4, value.renewDate)
        output.encodeStringElement(descriptor, 5, value.priceFormatted)
        // priceAmountMicros is written as a Double, matching decodeDoubleElement at index 6.
        output.encodeDoubleElement(descriptor, 6, value.priceAmountMicros)
        output.encodeStringElement(descriptor, 7, value.priceCountryCode)
        output.encodeStringElement(descriptor, 8, value.subscriptionType)
        output.endStructure(descriptor)
    }
}
