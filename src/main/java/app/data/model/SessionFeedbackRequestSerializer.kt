/*
 * Serializer for SessionFeedbackRequest as a one-field structure whose single key,
 * lesson_feedback, holds the nested feedback object. Both directions hand that object to
 * LessonFeedbackDto's own serializer, so its inner keys are decided there. This object only wraps
 * and unwraps it.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SessionFeedbackRequestSerializer : GeneratedSerializer<SessionFeedbackRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SessionFeedbackRequest", this, 1).apply {
        // The property is named feedback but travels under lesson_feedback.
        addElement("lesson_feedback", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SessionFeedbackRequest) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, LessonFeedbackDto.serializer(), value.feedback)
        }
    }

    override fun deserialize(decoder: Decoder): SessionFeedbackRequest {
        return decoder.decodeStructure(descriptor) {
            var feedback: LessonFeedbackDto? = null
            var running = true
            while (running) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The feedback read so far is passed as the previous value; it is null the
                    // first time the key appears.
                    0 -> feedback = decodeSerializableElement(descriptor, 0, LessonFeedbackDto.serializer(), feedback)
                    CompositeDecoder.DECODE_DONE -> running = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // A body without lesson_feedback fails with MissingFieldException rather than
            // producing a request.
            SessionFeedbackRequest(feedback ?: throw MissingFieldException("lesson_feedback", descriptor.serialName))
        }
    }

    /**
     * Single entry matching index 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LessonFeedbackDto.serializer(),
    )
}
