/*
 * Hand-written kotlinx serializer that maps AnswerDTO to a four-element structure: id, name,
 * position and selected. serialize writes the elements in index order. deserialize reads them in
 * whatever order the decoder yields, records each index it sees as one bit in a mask, and builds
 * the object only after checking the mask. descriptor, childSerializers and both methods share the
 * same index numbering, so adding or reordering a field means changing all four together.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object AnswerDTOSerializer : GeneratedSerializer<AnswerDTO> {
  /**
   * Passing false as the optional flag leaves no element with a default, which is why the mask
   * check after the loop needs bits 0 to 3.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.AnswerDTO", this, 4).apply {
    addElement("id", false)
    addElement("name", false)
    addElement("position", false)
    addElement("selected", false)
  }

  override fun serialize(encoder: Encoder, `value`: AnswerDTO) {
    val structEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeIntElement(descriptor, 0, value.id)
    structEncoder.encodeStringElement(descriptor, 1, value.name)
    structEncoder.encodeIntElement(descriptor, 2, value.position)
    structEncoder.encodeBooleanElement(descriptor, 3, value.selected)
    structEncoder.endStructure(descriptor)
  }

  /**
   * Entries must line up with descriptor indices 0 to 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer,
    IntSerializer, 
    BooleanSerializer
  )

  override fun deserialize(decoder: Decoder): AnswerDTO {
    var bitMask_ = 0
    val localId: Int
    val localName: String?
    val localPosition: Int
    val localSelected: Boolean
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localId_ = 0
    var localName_ : String? = null
    var localPosition_ = 0
    var localSelected_ = false
    // Loops until DECODE_DONE. A repeated index overwrites the earlier value, and any index
    // outside 0..3 raises UnknownFieldException.
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localId_ = struct_.decodeIntElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        1 -> {
          localName_ = struct_.decodeStringElement(descriptor, 1)
          bitMask_ = bitMask_ or (1 shl 1)
        }
        2 -> {
          localPosition_ = struct_.decodeIntElement(descriptor, 2)
          bitMask_ = bitMask_ or (1 shl 2)
        }
        3 -> {
          localSelected_ = struct_.decodeBooleanElement(descriptor, 3)
          bitMask_ = bitMask_ or (1 shl 3)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localId = localId_
    localName = localName_
    localPosition = localPosition_
    localSelected = localSelected_
    // The structure is closed before the mask is checked, so a missing element is reported only
    // after the whole object has been read. Example: input without selected leaves the mask at
    // 0b0111 = 7; 7 and 15 is 7, not 15, so throwMissingFieldException fires.
    struct_.endStructure(descriptor)
    // all four elements are required
    if ((bitMask_ and 15) != 15) throwMissingFieldException(bitMask_, 15, descriptor)
    // Reaching this point means bit 1 is set, so name was decoded and the !! cannot throw.
    return AnswerDTO(id = localId, name = localName!!, position =
        localPosition, selected = localSelected)
  }
}
