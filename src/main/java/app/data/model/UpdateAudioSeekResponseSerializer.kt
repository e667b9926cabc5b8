/*
 * Converts UpdateAudioSeekResponse to and from a five-element structure. Code and message come
 * first, laid out as BaseResponse.writeSelf expects, followed by subscription_audio_id, seek and
 * completed. Decoding marks each element in a bit mask and, after closing the structure, requires
 * the last three. Code and message fall back to 0 and the default message. The seek element is a
 * nullable Double, so its key must be present but its value may be null. Encoding writes the
 * shared pair through writeSelf and writes the other three unconditionally.
 */
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UpdateAudioSeekResponseSerializer : GeneratedSerializer<UpdateAudioSeekResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UpdateAudioSeekResponse", this, 5)
        // Only code and message are optional. Indices 0 and 1 must stay code and message for
        // writeSelf.
        serialDesc.addElement("code", true)
        serialDesc.addElement("message", true)
        serialDesc.addElement("subscription_audio_id", false)
        serialDesc.addElement("seek", false)
        serialDesc.addElement("completed", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 uses the nullable form of the Double serializer, so seek may be read as null.
        return arrayOf(
            IntSerializer,
            StringSerializer,
            IntSerializer,
            DoubleSerializer.nullable,
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): UpdateAudioSeekResponse {
        val serialDesc = descriptor
        var bitField0 = 0
        var code = 0
        var message: String? = null
        var lessonId = 0
        var seek: Double? = null
        var completed = false
        var updated = true
        val input = decoder.beginStructure(serialDesc)
        while (updated) {
            when (val elementIndex = input.decodeElementIndex(serialDesc)) {
                DECODE_DONE -> updated = false
                0 -> {
                    code = input.decodeIntElement(serialDesc, 0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    message = input.decodeStringElement(serialDesc, 1)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    lessonId = input.decodeIntElement(serialDesc, 2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    // This reads a Double or null. A present key whose value is null still sets
                    // bit 3, so it counts as supplied.
                    seek = input.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer, seek)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    completed = input.decodeBooleanElement(serialDesc, 4)
                    bitField0 = bitField0 or 0b10000
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // "subscription_audio_id", "seek" and "completed" are required
        if ((bitField0 and 0b11100) != 0b11100) {
            // Bits 2 to 4 are the required elements. Input with subscription_audio_id, a null seek
            // and completed gives mask 0b11100 and passes, with code 0 and seek null. Dropping the
            // seek key leaves 0b10100, so this throws.
            throwMissingFieldException(bitField0, 0b11100, serialDesc)
        }
        // The subscription_audio_id element fills lessonId, and seek passes through unchanged,
        // null included.
        return UpdateAudioSeekResponse(
            code = code,
            message = message ?: "",
            lessonId = lessonId,
            seek = seek,
            completed = completed,
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateAudioSeekResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // writeSelf handles indices 0 and 1; elements 2 to 4 follow in index order.
        BaseResponse.writeSelf(value, output, serialDesc)
        // Element 2 is written from lessonId, the same field that decoding fills from
        // subscription_audio_id.
        output.encodeIntElement(serialDesc, 2, value.lessonId)
        output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer, value.seek)
        output.encodeBooleanElement(serialDesc, 4, value.completed)
        output.endStructure(serialDesc)
    }
}
