/*
 * Reads and writes a LessonDto as a five-element structure: four required strings (block_type,
 * category, subtitle, title) and a list under "elements". deserialize takes elements in whatever
 * order the format reports them and stores each value in a local. It sets one bit per element
 * read, and after endStructure it requires all five bits before building the object. serialize
 * writes the five elements in descriptor order. The list serializer comes from
 * LessonDto.childSerializers slot 4, which both directions share. The descriptor positions,
 * childSerializers order and the indexes in both methods must stay aligned.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
internal object BlockLessonSerializer : GeneratedSerializer<LessonDto> {
  /**
   * The order of addElement calls fixes each element's index (block_type is 0 and elements is 4),
   * and elementsCount must equal the number of calls. No element is optional, so any missing key
   * is an error when decoding.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.iamviva.app.data.model.BlockDTO.Lesson", generatedSerializer = this, elementsCount = 5).apply {
    addElement(name = "block_type", isOptional = false)
    addElement(name = "category", isOptional = false)
    addElement(name = "subtitle", isOptional = false)
    addElement(name = "title", isOptional = false)
    addElement(name = "elements", isOptional = false)
  }

  /**
   * Returns one serializer per descriptor element in the same order, with the four string elements
   * sharing a single String serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // The list serializer comes from slot 4 of LessonDto.childSerializers, and the assertion
    // requires that slot to be non-null.
    val elementsSerializer = LessonDto.childSerializers[4]!!
    val stringSerializer = String.serializer()
    return arrayOf<KSerializer<*>>(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      elementsSerializer,
    )
  }

  override fun deserialize(decoder: Decoder): LessonDto {
    val input = decoder.beginStructure(descriptor = descriptor)
    val serializers = LessonDto.childSerializers
    // Bit 1 shl i marks element i as read, so a complete input ends with 0x1f (31).
    var bitMask: Int = 0
    // These stay null for any key the input never supplies; the mask check below decides whether
    // that is allowed.
    var blockType: String? = null
    var category: String? = null
    var subtitle: String? = null
    var title: String? = null
    var elements: List<LessonDTO>? = null
    var decoding = true
    while (decoding) {
      // The format returns indexes in input order, not descriptor order, and returns DECODE_DONE
      // once the structure has no more elements.
      when (val index = input.decodeElementIndex(descriptor = descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          blockType = input.decodeStringElement(descriptor = descriptor, index = 0)
          bitMask = bitMask or 1
        }
        1 -> {
          category = input.decodeStringElement(descriptor = descriptor, index = 1)
          bitMask = bitMask or 2
        }
        2 -> {
          subtitle = input.decodeStringElement(descriptor = descriptor, index = 2)
          bitMask = bitMask or 4
        }
        3 -> {
          title = input.decodeStringElement(descriptor = descriptor, index = 3)
          bitMask = bitMask or 8
        }
        4 -> {
          // The unchecked cast relies on slot 4 producing List<LessonDTO>; the previous value is
          // passed in so a repeated key replaces it.
          elements = input.decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = serializers[4] as KSerializer<List<LessonDTO>>, previousValue = elements)
          bitMask = bitMask or 16
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor = descriptor)
    // Example: input without "subtitle" leaves bit 2 (value 4) clear, so bitMask is 27, 27 and 31
    // is 27, and the call reports the missing element from that bit.
    if ((bitMask and 0x1f) != 0x1f) {
      throwMissingFieldException(bitMask, 0x1f, descriptor)
    }
    // Once the mask check passes, every local has been assigned, so none of these casts sees null.
    return LessonDto(blockType = blockType as String, category = category as String, subtitle = subtitle as String, title = title as String, elements = elements as List<LessonDTO>)
  }

  override fun serialize(encoder: Encoder, value: LessonDto) {
    val output = encoder.beginStructure(descriptor = descriptor)
    output.encodeStringElement(descriptor = descriptor, index = 0, value = value.blockType)
    output.encodeStringElement(descriptor = descriptor, index = 1, value = value.category)
    output.encodeStringElement(descriptor = descriptor, index = 2, value = value.subtitle)
    output.encodeStringElement(descriptor = descriptor, index = 3, value = value.title)
    // Writing uses the same slot-4 list serializer that deserialize reads with, so the shape
    // written matches the shape read.
    output.encodeSerializableElement(descriptor = descriptor, index = 4, serializer = LessonDto.childSerializers[4] as SerializationStrategy<List<LessonDTO>>, value = value.elements)
    output.endStructure(descriptor = descriptor)
  }
}
