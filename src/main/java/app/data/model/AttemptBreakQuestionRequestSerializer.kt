/*
 * Maps AttemptBreakQuestionRequest to a one-element structure whose key question_id carries the
 * questionId property. serialize writes that single Int. deserialize accepts it at index 0, tracks
 * its presence in bit 0 of a mask, and constructs the request only if that bit is set.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AttemptBreakQuestionRequestSerializer : GeneratedSerializer<AttemptBreakQuestionRequest> {
  /**
   * The only element is non-optional, so an empty object fails to decode.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.AttemptBreakQuestionRequest", this, 1).apply {
    addElement("question_id", false)
  }

  override fun serialize(encoder: Encoder, `value`: AttemptBreakQuestionRequest) {
    val structEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeIntElement(descriptor, 0, value.questionId)
    structEncoder.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer
  )

  override fun deserialize(decoder: Decoder): AttemptBreakQuestionRequest {
    var bitMask_ = 0
    val localQuestionId: Int
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localQuestionId_ = 0
    // Index 0 may arrive more than once, and the last value wins; any other index throws
    // UnknownFieldException.
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localQuestionId_ = struct_.decodeIntElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localQuestionId = localQuestionId_
    struct_.endStructure(descriptor)
    // "question_id" is required
    if ((bitMask_ and 1) != 1) throwMissingFieldException(bitMask_, 1, descriptor)
    // Reached only when bit 0 is set. For example, an empty object leaves the mask at 0; 0 and 1
    // is not 1, so the missing-field exception is thrown first.
    return AttemptBreakQuestionRequest(localQuestionId)
  }
}
