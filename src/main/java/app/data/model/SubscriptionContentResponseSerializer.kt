/*
 * Converts SubscriptionContentResponse to and from a five-element structure: optional "code" and
 * "message", then the required "user_count", "programs" and "lesson_feedbacks". deserialize stores
 * each incoming element in a local and sets its bit. It then passes the mask to the class
 * constructor, which checks the required bits; this method does no check of its own. serialize
 * lets BaseResponse.writeSelf handle the inherited part, then writes the three own elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SubscriptionContentResponseSerializer : GeneratedSerializer<SubscriptionContentResponse> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SubscriptionContentResponse", this, 5).apply {
            addElement("code", isOptional = true)
            addElement("message", isOptional = true)
            addElement("user_count", isOptional = false)
            addElement("programs", isOptional = false)
            addElement("lesson_feedbacks", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SubscriptionContentResponse {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Indices 0 to 2 of this array are null; only 3 and 4 are read here.
        val childSerializers = SubscriptionContentResponse.childSerializers
        
        var maskBits = 0
        var code = 0
        var message: String? = null
        // userCount stays 0 when the key is absent. The constructor still rejects that case,
        // because bit 4 is not set.
        var userCount = 0
        var programs: List<SubscriptionProgramDto>? = null
        var lessonFeedbacks: List<FeedbackDTO>? = null
        
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(desc)
            // Bits 1, 2, 4, 8 and 16 follow indices 0 to 4, so a complete input yields 31. -1 ends
            // the loop, and indices above 4 throw UnknownFieldException.
            when (index) {
                -1 -> done = true
                0 -> {
                    code = dec.decodeIntElement(desc, 0)
                    maskBits = maskBits or 1
                }
                1 -> {
                    message = dec.decodeStringElement(desc, 1)
                    maskBits = maskBits or 2
                }
                2 -> {
                    userCount = dec.decodeIntElement(desc, 2)
                    maskBits = maskBits or 4
                }
                3 -> {
                    // The current list is passed as the previous value, which the decoder may use
                    // on a repeated key. The cast restores the element type that the shared array
                    // does not carry.
                    programs = dec.decodeSerializableElement(desc, 3, childSerializers[3]!!, programs) as List<SubscriptionProgramDto>?
                    maskBits = maskBits or 8
                }
                4 -> {
                    // The "lesson_feedbacks" element becomes the feedbacks property.
                    lessonFeedbacks = dec.decodeSerializableElement(desc, 4, childSerializers[4]!!, lessonFeedbacks) as List<FeedbackDTO>?
                    maskBits = maskBits or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // Absent optional fields arrive as code 0 and message null. A missing required field is
        // caught by the constructor through the mask.
        return SubscriptionContentResponse(
            maskBits,
            code,
            message,
            userCount,
            programs,
            lessonFeedbacks
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionContentResponse) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        
        // writeSelf gets the same encoder and descriptor before index 2 is written. code and
        // message, indices 0 and 1, are not encoded anywhere else in this method.
        BaseResponse.writeSelf(value, enc, desc)
        enc.encodeIntElement(desc, 2, value.userCount)
        enc.encodeSerializableElement(desc, 3, SubscriptionContentResponse.childSerializers[3] as KSerializer<List<SubscriptionProgramDto>>, value.programs)
        enc.encodeSerializableElement(desc, 4, SubscriptionContentResponse.childSerializers[4] as KSerializer<List<FeedbackDTO>>, value.feedbacks)
        
        enc.endStructure(desc)
    }

    /**
     * Fills the companion's null slots with the primitive serializers, so the array matches the
     * descriptor one to one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(
            IntSerializer,
            StringSerializer,
            IntSerializer,
            SubscriptionContentResponse.childSerializers[3]!!,
            SubscriptionContentResponse.childSerializers[4]!!
        )
}
