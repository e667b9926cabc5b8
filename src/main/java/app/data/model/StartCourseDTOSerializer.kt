/*
 * Converts StartCourseDTO to and from a seven-element structure whose first two elements, bg_color
 * and fn_color, are optional ColorName values. When those keys are absent, this serializer
 * supplies the defaults Stone and WarmBlack. deserialize reads keys in any order and tracks them
 * in a bitmask. It requires id, current_state, lessons_count, logo and name, and substitutes a
 * default for any color it did not read. serialize omits a color equal to its default unless the
 * format asks for defaults, so the color comes back the same on reading. The color serializers
 * come from StartCourseDTO.childSerializers slots 0 and 1.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object StartCourseDTOSerializer : GeneratedSerializer<StartCourseDTO> {
  /**
   * Putting the two optional colors first gives them bits 1 and 2, which is why the required mask
   * below is 0x7c rather than 0x7f.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.iamviva.app.data.model.StartCourseDTO", generatedSerializer = this, elementsCount = 7).apply {
    addElement(name = "bg_color", isOptional = true)
    addElement(name = "fn_color", isOptional = true)
    addElement(name = "id", isOptional = false)
    addElement(name = "current_state", isOptional = false)
    addElement(name = "lessons_count", isOptional = false)
    addElement(name = "logo", isOptional = false)
    addElement(name = "name", isOptional = false)
  }

  /**
   * Slots 0 and 1 of StartCourseDTO.childSerializers must be non-null for the !! assertions; the
   * remaining elements use built-in Int and String serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = StartCourseDTO.childSerializers
    val bgColorSerializer = serializers[0]!!
    val fnColorSerializer = serializers[1]!!
    val stringSerializer = String.serializer()
    return arrayOf<KSerializer<*>>(
      bgColorSerializer,
      fnColorSerializer,
      Int.serializer(),
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
    )
  }

  override fun deserialize(decoder: Decoder): StartCourseDTO {
    val input = decoder.beginStructure(descriptor = descriptor)
    val serializers = StartCourseDTO.childSerializers
    var bitMask: Int = 0
    // id starts at 0 as a placeholder that the mask check ensures was overwritten; the strings and
    // colors start null.
    var id: Int = 0
    var bgColor: ColorName? = null
    var fnColor: ColorName? = null
    var currentState: String? = null
    var lessonsCount: String? = null
    var logo: String? = null
    var name: String? = null
    var decoding = true
    while (decoding) {
      when (val index = input.decodeElementIndex(descriptor = descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          // The cast relies on slot 0 holding a ColorName serializer; the same holds for slot 1
          // below.
          bgColor = input.decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = serializers[0] as KSerializer<ColorName>, previousValue = bgColor)
          bitMask = bitMask or 1
        }
        1 -> {
          fnColor = input.decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = serializers[1] as KSerializer<ColorName>, previousValue = fnColor)
          bitMask = bitMask or 2
        }
        2 -> {
          // id is decoded as an Int, while lessons_count, despite holding a count, is read as a
          // String.
          id = input.decodeIntElement(descriptor = descriptor, index = 2)
          bitMask = bitMask or 4
        }
        3 -> {
          currentState = input.decodeStringElement(descriptor = descriptor, index = 3)
          bitMask = bitMask or 8
        }
        4 -> {
          lessonsCount = input.decodeStringElement(descriptor = descriptor, index = 4)
          bitMask = bitMask or 16
        }
        5 -> {
          logo = input.decodeStringElement(descriptor = descriptor, index = 5)
          bitMask = bitMask or 32
        }
        6 -> {
          name = input.decodeStringElement(descriptor = descriptor, index = 6)
          bitMask = bitMask or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor = descriptor)
    // Every element except bg_color and fn_color is required.
    if ((bitMask and 0x7c) != 0x7c) {
      // Example: an input with all five required keys has bits 4 through 64 set, which together
      // make 0x7c (124). Without "logo", bit 32 is clear, the masked value is 0x5c (92), and this
      // throws.
      throwMissingFieldException(bitMask, 0x7c, descriptor)
    }
    // A color whose bit is clear gets its default. Example: an input with no "bg_color" yields
    // ColorName.Stone, even though bgColor is still null. A color that was read is cast, which
    // cannot see null because the decode assigned it.
    return StartCourseDTO(bgColor = if (((bitMask and 0b1) == 0)) ColorName.Stone else bgColor as ColorName, fnColor = if (((bitMask and 0b10) == 0)) ColorName.WarmBlack else fnColor as ColorName, id = id, currentState = currentState as String, lessonsCount = lessonsCount as String, logo = logo as String, name = name as String)
  }

  override fun serialize(encoder: Encoder, value: StartCourseDTO) {
    val output = encoder.beginStructure(descriptor = descriptor)
    val serializers = StartCourseDTO.childSerializers
    // Stone is skipped unless shouldEncodeElementDefault is true, which is harmless because
    // deserialize restores Stone when the key is absent; fn_color works the same way with
    // WarmBlack.
    if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.bgColor != ColorName.Stone) {
      output.encodeSerializableElement(descriptor = descriptor, index = 0, serializer = serializers[0] as SerializationStrategy<ColorName>, value = value.bgColor)
    }
    if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.fnColor != ColorName.WarmBlack) {
      output.encodeSerializableElement(descriptor = descriptor, index = 1, serializer = serializers[1] as SerializationStrategy<ColorName>, value = value.fnColor)
    }
    // The required elements are written unconditionally in descriptor order.
    output.encodeIntElement(descriptor = descriptor, index = 2, value = value.id)
    output.encodeStringElement(descriptor = descriptor, index = 3, value = value.currentState)
    output.encodeStringElement(descriptor = descriptor, index = 4, value = value.lessonsCount)
    output.encodeStringElement(descriptor = descriptor, index = 5, value = value.logo)
    output.encodeStringElement(descriptor = descriptor, index = 6, value = value.name)
    output.endStructure(descriptor = descriptor)
  }
}
