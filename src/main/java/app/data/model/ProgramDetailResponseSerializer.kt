/*
 * Serializes ProgramDetailResponse as three elements. Indices 0 and 1 are the BaseResponse fields
 * code and message, both optional, and index 2 is the program object. Encoding hands the base part
 * to BaseResponse.writeSelf and then writes program with ProgramDetailDTO's own serializer.
 * Decoding collects all three into locals, requires only bit 2, and builds the response from
 * program, copying code and message onto it only when their bits show they were present.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProgramDetailResponseSerializer : GeneratedSerializer<ProgramDetailResponse> {
  /**
   * The true flags make code and message optional, while program, flagged false, must be present.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.ProgramDetailResponse", this, 3).apply {
    addElement("code", true)
    addElement("message", true)
    addElement("program", false)
  }

  override fun serialize(encoder: Encoder, `value`: ProgramDetailResponse) {
    val structEncoder = encoder.beginStructure(descriptor)
    // Called with the same structure encoder and descriptor, before the program element at index 2
    // is written.
    BaseResponse.writeSelf(value, structEncoder, descriptor)
    structEncoder.encodeSerializableElement(descriptor, 2, ProgramDetailDTO.serializer(), value.program)
    structEncoder.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer, 
    ProgramDetailDTO.serializer()
  )

  override fun deserialize(decoder: Decoder): ProgramDetailResponse {
    var bitMask_ = 0
    val localCode: Int
    val localMessage: String?
    val localProgram: ProgramDetailDTO?
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localCode_ = 0
    var localMessage_ : String? = null
    var localProgram_ : ProgramDetailDTO? = null
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localCode_ = struct_.decodeIntElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        1 -> {
          localMessage_ = struct_.decodeStringElement(descriptor, 1)
          bitMask_ = bitMask_ or (1 shl 1)
        }
        2 -> {
          localProgram_ = struct_.decodeSerializableElement(descriptor, 2, ProgramDetailDTO.serializer(), localProgram_)
          bitMask_ = bitMask_ or (1 shl 2)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localCode = localCode_
    localMessage = localMessage_
    localProgram = localProgram_
    struct_.endStructure(descriptor)
    // "program" is required; "code" and "message" keep their defaults when absent
    if ((bitMask_ and 4) != 4) throwMissingFieldException(bitMask_, 4, descriptor)
    // Example: input with only program gives mask 0b100 = 4; 4 and 4 passes the check, bits 0 and
    // 1 are clear, so code and message keep whatever BaseResponse gives them. If message is
    // present too, the mask is 6 and message is assigned.
    return ProgramDetailResponse(program = localProgram!!).apply {
    if((1 and bitMask_) != 0) { this.code = localCode }
    if((2 and bitMask_) != 0) { this.message = localMessage!! }
    }
  }
}
