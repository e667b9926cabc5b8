/*
 * Hand-written kotlinx serializer that maps PrepareSubscriptionResponse to three elements: an
 * optional code, an optional message and a required nested subscription. serialize passes the
 * first two to BaseResponse.writeSelf and then writes subscription at index 2 with
 * SubscriptionIdDTOSerializer. deserialize reads elements in whatever order the decoder reports
 * them and records each one in a bit mask. It requires the subscription bit, builds the response
 * from subscription, and then copies code and message onto it.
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
object PrepareSubscriptionResponseSerializer :
    GeneratedSerializer<PrepareSubscriptionResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.iamviva.app.data.model.PrepareSubscriptionResponse") {
            // Optional, so absence is legal and the BaseResponse defaults stay.
            element<Int>("code", isOptional = true)
            element<String>("message", isOptional = true)
            // Not marked optional; deserialize checks bit 4 of the mask.
            element("subscription", SubscriptionIdDTOSerializer.descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: PrepareSubscriptionResponse
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Runs with the same composite encoder and descriptor, and before index 2 is written.
        BaseResponse.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 2, SubscriptionIdDTOSerializer, value.subscription)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PrepareSubscriptionResponse {
        var subscription: SubscriptionIdDTO? = null
        // Stays 0 when the input has no code element, just as message falls back to the empty
        // string at the end.
        var code = 0
        var message: String? = null
        // One bit per element read, checked once the object is read
        var seen = 0
        var reading = true
        val compositeDecoder = decoder.beginStructure(descriptor)

        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> {
                    code = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    message = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    subscription =
                        compositeDecoder.decodeSerializableElement(descriptor, 2, SubscriptionIdDTOSerializer, subscription)
                    seen = seen or 4
                }

                else -> throw SerializationException("Unknown element index $index")
            }

        }

        compositeDecoder.endStructure(descriptor)
        // The mask reports which of code, message and subscription were read; subscription is
        // required.
        if ((seen and 4) != 4) throwMissingFieldException(seen, 4, descriptor)
        // Example: {"subscription":{"id":1,"status":"x"}} leaves seen at 4, so the check passes
        // and the result has code 0 and message ""; {"code":1} leaves seen at 1 and fails the
        // check.
        return PrepareSubscriptionResponse(subscription!!).apply { this.code = code; this.message = message ?: "" }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor's element indices 0, 1 and 2.
        return arrayOf(Int.serializer(), String.serializer(), SubscriptionIdDTOSerializer)
    }
}
