/*
 * A hand-written kotlinx serializer for the paywall route, which has one Boolean element,
 * fromLogin. deserialize reads elements by index until DECODE_DONE and passes a seen marker to the
 * SubscriptionScreen constructor along with the value. serialize always writes the element.
 */
package app.subscription

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// The paywall route: fromLogin is optional and true when left out.
object SubscriptionScreenSerializer : GeneratedSerializer<SubscriptionScreen> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.subscription.SubscriptionScreen", this, 1).apply {
            // The true marks the element optional, so decoders accept input without it.
            addElement("fromLogin", true)
        }

    override fun deserialize(decoder: Decoder): SubscriptionScreen {
        val composite = decoder.beginStructure(descriptor)
        // seen records whether fromLogin was read: 1 after element 0 has been decoded, 0 if it
        // never appears. It goes to the constructor with the value.
        var seen = 0
        var fromLogin = false
        while (true) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException, so input with
            // extra fields fails to decode.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    fromLogin = composite.decodeBooleanElement(descriptor, 0)
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // endStructure must come after the loop so the decoder can finish reading the object.
        composite.endStructure(descriptor)
        return SubscriptionScreen(seen, fromLogin)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionScreen) {
        val composite = encoder.beginStructure(descriptor)
        // fromLogin is written every time, even when it is true, so encoded routes always carry
        // it.
        composite.encodeBooleanElement(descriptor, 0, value.fromLogin)
        composite.endStructure(descriptor)
    }
}
