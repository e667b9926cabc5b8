/*
 * Serializes the SSML request as a structure with one Int field and decodes it through the
 * constructor that takes a presence mask.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer

/**
 * A single required element, lesson_id, at index 0; the constructor taking the mask rejects its absence.
 */
object AudioSSMLRequestSerializer : GeneratedSerializer<AudioSSMLRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.AudioSSMLRequest", this, 1).apply {
            addElement("lesson_id", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): AudioSSMLRequest {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 of maskBits is set once lesson_id is read. lessonId stays 0 until then, so the
        // mask, not the value, tells whether the field was present.
        var maskBits = 0
        var lessonId: Int = 0
        while (true) {
            // An index of -1 is CompositeDecoder.DECODE_DONE, the end of the structure. Any index
            // other than 0 is a field the descriptor does not hold and throws
            // UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    lessonId = dec.decodeIntElement(descriptor, 0)
                    maskBits = maskBits or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return AudioSSMLRequest(maskBits, lessonId)
    }

    override fun serialize(encoder: Encoder, value: AudioSSMLRequest) {
        val enc = encoder.beginStructure(descriptor)
        // Encoding always writes lesson_id at index 0.
        enc.encodeIntElement(descriptor, 0, value.lessonId)
        enc.endStructure(descriptor)
    }

    /**
     * The single Int element gives the format its element serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)
}
