/*
 * Serializes CustomProgramDTO as four elements: available, program_id, text and total_courses.
 * program_id goes through the nullable element calls, so an explicit null is a valid value, while
 * an absent key still fails the mask check. deserialize gathers values by index and marks each one
 * in a bitmask. Only after the structure is closed does it verify the bits and build the DTO.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CustomProgramDTOSerializer : GeneratedSerializer<CustomProgramDTO> {
  /**
   * program_id is marked non-optional although its type is Int?, so the key must appear even when
   * its value is null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.CustomProgramDTO", this, 4).apply {
    addElement("available", false)
    addElement("program_id", false)
    addElement("text", false)
    addElement("total_courses", false)
  }

  override fun serialize(encoder: Encoder, `value`: CustomProgramDTO) {
    val structEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeBooleanElement(descriptor, 0, value.available)
    // Passes the Int? to IntSerializer through the nullable path, so a null programId is written
    // as a null element.
    structEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.programId)
    structEncoder.encodeStringElement(descriptor, 2, value.text)
    structEncoder.encodeIntElement(descriptor, 3, value.totalCourses)
    structEncoder.endStructure(descriptor)
  }

  /**
   * Index 1 uses IntSerializer.nullable to match the nullable element, and the order follows the
   * descriptor indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    BooleanSerializer,
    IntSerializer.nullable,
    StringSerializer,
    IntSerializer
  )

  override fun deserialize(decoder: Decoder): CustomProgramDTO {
    var bitMask_ = 0
    val localAvailable: Boolean
    val localProgramId: Int?
    val localText: String?
    val localTotalCourses: Int
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localAvailable_ = false
    var localProgramId_ : Int? = null
    var localText_ : String? = null
    var localTotalCourses_ = 0
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localAvailable_ = struct_.decodeBooleanElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        1 -> {
          // The bit is set in also, after decoding returns, so it is set for a decoded null as
          // well as for a number; for example, "program_id": null yields null with bit 1 on.
          localProgramId_ = struct_.decodeNullableSerializableElement(descriptor, 1, IntSerializer, localProgramId_).also{ _->
          bitMask_ = bitMask_ or (1 shl 1)
          }
        }
        2 -> {
          localText_ = struct_.decodeStringElement(descriptor, 2)
          bitMask_ = bitMask_ or (1 shl 2)
        }
        3 -> {
          localTotalCourses_ = struct_.decodeIntElement(descriptor, 3)
          bitMask_ = bitMask_ or (1 shl 3)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localAvailable = localAvailable_
    localProgramId = localProgramId_
    localText = localText_
    localTotalCourses = localTotalCourses_
    struct_.endStructure(descriptor)
    // all four elements are required, "program_id" may be null
    if ((bitMask_ and 15) != 15) throwMissingFieldException(bitMask_, 15, descriptor)
    // With all bits set, text was decoded at index 2, so the !! cannot throw; programId passes
    // through unchanged, null included.
    return CustomProgramDTO(available = localAvailable, programId = localProgramId, text =
        localText!!, totalCourses = localTotalCourses)
  }
}
