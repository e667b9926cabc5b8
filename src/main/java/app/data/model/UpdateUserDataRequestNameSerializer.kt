/*
 * Converts NameDto to and from a structure with one required string element, "name". deserialize
 * reads keys until the structure ends and rejects any other index. If "name" never appeared, it
 * throws a missing-field error before building the object. serialize writes the single element.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UpdateUserDataRequestNameSerializer : GeneratedSerializer<NameDto> {
  /**
   * The structure declares a single required element, so the whole required mask is bit 1.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.iamviva.app.data.model.UpdateUserDataRequest.Name", generatedSerializer = this, elementsCount = 1).apply {
    addElement(name = "name", isOptional = false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer())
  }

  override fun deserialize(decoder: Decoder): NameDto {
    val input = decoder.beginStructure(descriptor = descriptor)
    var name: String? = null
    var decoding = true
    var bitMask: Int = 0
    while (decoding) {
      when (val index = input.decodeElementIndex(descriptor = descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          name = input.decodeStringElement(descriptor = descriptor, index = 0)
          // Setting the mask to 1 instead of OR-ing works because there is only one element; a
          // repeated "name" simply overwrites the earlier string.
          bitMask = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor = descriptor)
    // Input without "name" leaves bitMask at 0, so this throws before the cast below could see
    // null.
    if ((bitMask and 1) != 1) {
      throwMissingFieldException(bitMask, 1, descriptor)
    }
    return NameDto(name = name as String)
  }

  override fun serialize(encoder: Encoder, value: NameDto) {
    val output = encoder.beginStructure(descriptor = descriptor)
    // Writes the single required element; no default check applies because "name" is not optional.
    output.encodeStringElement(descriptor = descriptor, index = 0, value = value.name)
    output.endStructure(descriptor = descriptor)
  }
}
