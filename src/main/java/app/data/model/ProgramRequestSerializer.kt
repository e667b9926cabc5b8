/*
 * Maps ProgramRequest to a single required element whose key is id, while the Kotlin property is
 * programId. serialize writes that Int at index 0. deserialize reads it, records it in bit 0 of a
 * mask, and builds the request only if that bit is set.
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
object ProgramRequestSerializer : GeneratedSerializer<ProgramRequest> {
  /**
   * A single non-optional element, so decoding an object without id fails.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.ProgramRequest", this, 1).apply {
    addElement("id", false)
  }

  override fun serialize(encoder: Encoder, `value`: ProgramRequest) {
    val structEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeIntElement(descriptor, 0, value.programId)
    structEncoder.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer
  )

  override fun deserialize(decoder: Decoder): ProgramRequest {
    var bitMask_ = 0
    val localProgramId: Int
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localProgramId_ = 0
    // A repeated id overwrites the earlier value; any index other than 0 throws
    // UnknownFieldException.
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localProgramId_ = struct_.decodeIntElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localProgramId = localProgramId_
    struct_.endStructure(descriptor)
    // "id" is required
    if ((bitMask_ and 1) != 1) throwMissingFieldException(bitMask_, 1, descriptor)
    // Reached only with bit 0 set; an empty object leaves the mask at 0 and throws before this
    // point.
    return ProgramRequest(localProgramId)
  }
}
