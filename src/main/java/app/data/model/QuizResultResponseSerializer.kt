/*
 * Converts QuizResultResponse to and from its three fields. Decoding loops over element indices,
 * records each field it sees as a bit in a mask, and passes the mask with the values to the
 * constructor. Encoding lets BaseResponse.writeSelf write code and message, then adds ready.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * code and message are optional at 0 and 1; ready at 2 is required, checked by the constructor
 * taking the mask.
 */
object QuizResultResponseSerializer : GeneratedSerializer<QuizResultResponse> {
    /**
     * The order of elements here fixes the indices that both deserialize and serialize rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.QuizResultResponse", this, 3).apply {
            addElement("code", isOptional = true)
            addElement("message", isOptional = true)
            addElement("ready", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): QuizResultResponse {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks code, bit 1 message and bit 2 ready. For example, input holding only ready
        // gives a mask of 4, and all three fields give 7.
        var maskBits = 0
        var code = 0
        var message: String? = null
        // These starting values stand only until a field is read; the mask, not these values,
        // tells the constructor which fields arrived.
        var ready = false
        while (true) {
            // Index -1 is the decoder's signal that no elements remain. Any index other than 0, 1
            // or 2 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    code = dec.decodeIntElement(descriptor, 0)
                    maskBits = maskBits or 1
                }
                1 -> {
                    message = dec.decodeStringElement(descriptor, 1)
                    maskBits = maskBits or 2
                }
                2 -> {
                    ready = dec.decodeBooleanElement(descriptor, 2)
                    maskBits = maskBits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop so the decoder can close the object before the result is built.
        dec.endStructure(descriptor)
        return QuizResultResponse(maskBits, code, message, ready)
    }

    override fun serialize(encoder: Encoder, value: QuizResultResponse) {
        val enc = encoder.beginStructure(descriptor)
        BaseResponse.writeSelf(value, enc, descriptor)
        enc.encodeBooleanElement(descriptor, 2, value.ready)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer, BooleanSerializer)
}
