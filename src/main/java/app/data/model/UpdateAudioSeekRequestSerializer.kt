/*
 * Converts UpdateAudioSeekRequest to and from a three-element structure that has no optional
 * elements. Decoding reads course_lesson_id, seek and completed in any order and sets one mask bit
 * per element. After closing the structure, it throws unless all three bits are set. Encoding
 * writes all three every time, in index order, so the output always carries every key.
 */
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UpdateAudioSeekRequestSerializer : GeneratedSerializer<UpdateAudioSeekRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UpdateAudioSeekRequest", this, 3)
        // All three elements are registered as required, and their names match the class's
        // SerialName values.
        serialDesc.addElement("course_lesson_id", false)
        serialDesc.addElement("seek", false)
        serialDesc.addElement("completed", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): UpdateAudioSeekRequest {
        val serialDesc = descriptor
        var bitField0 = 0
        var lessonId = 0
        var seek: String? = null
        var completed = false
        var updated = true
        val input = decoder.beginStructure(serialDesc)
        // The loop ends only when the decoder reports DECODE_DONE; any index above 2 throws
        // UnknownFieldException.
        while (updated) {
            when (val elementIndex = input.decodeElementIndex(serialDesc)) {
                DECODE_DONE -> updated = false
                0 -> {
                    lessonId = input.decodeIntElement(serialDesc, 0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    seek = input.decodeStringElement(serialDesc, 1)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    completed = input.decodeBooleanElement(serialDesc, 2)
                    bitField0 = bitField0 or 0b100
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // all three elements are required
        if ((bitField0 and 0b111) != 0b111) {
            // For example, input with course_lesson_id and seek but no completed gives mask 0b011,
            // and masking with 0b111 leaves 0b011, so this throws. Without this check, an absent
            // completed would pass as false and an absent lesson id as 0.
            throwMissingFieldException(bitField0, 0b111, serialDesc)
        }
        // The mask check above means seek was decoded before the assertion.
        return UpdateAudioSeekRequest(lessonId, seek!!, completed)
    }

    override fun serialize(encoder: Encoder, value: UpdateAudioSeekRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // No default-skipping applies here, because none of the elements is optional.
        output.encodeIntElement(serialDesc, 0, value.lessonId)
        output.encodeStringElement(serialDesc, 1, value.seek)
        output.encodeBooleanElement(serialDesc, 2, value.completed)
        output.endStructure(serialDesc)
    }
}
