/*
 * Converts ProgramDTO to and from a seven-key structure in which every key is required, including
 * short_title, whose value may still be null. The two ColorName elements use serializers taken
 * from ProgramDTO.serializers at indexes 0 and 1. The descriptor, childSerializers, decode
 * branches and encode calls share one index order. deserialize fills locals and a bitmask until
 * DECODE_DONE, then rejects input missing any key, while serialize writes all seven keys every
 * time.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object ProgramDtoSerializer2 : GeneratedSerializer<ProgramDTO> {
  /**
   * With false on every element no key may be left out, so ProgramDTO has no defaults on the wire.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.ProgramDTO", this, 7).apply {
        // Keys are listed alphabetically, and the element indexes follow this order.
        addElement("color_bg", false)
        addElement("color_ft", false)
        addElement("courses_count", false)
        addElement("full_title", false)
        addElement("id", false)
        addElement("image", false)
        addElement("short_title", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Slots 0 and 1 of ProgramDTO.serializers are read with !!, so both must be set; deserialize
    // and serialize index the same array.
    val colorSerializers = ProgramDTO.serializers
    return arrayOf(
        colorSerializers[0]!!,
        colorSerializers[1]!!,
        IntSerializer,
        StringSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer.nullable,
    )
  }

  public override fun deserialize(decoder: Decoder): ProgramDTO {
    val descriptor: SerialDescriptor = descriptor
    val serializers: Array<KSerializer<out Any>?> = ProgramDTO.serializers
    // Each decoded element sets bit i of seen0, and all seven bits together give 127.
    var seen0: Int = 0
    var local0: ColorName? = null
    var local1: ColorName? = null
    var local2: Int = 0
    var local3: String? = null
    var local4: Int = 0
    var local5: String? = null
    var local6: String? = null
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var local7: Boolean = true
    while (local7) {
      // A repeated key overwrites its local. Any index other than DECODE_DONE or 0 to 6 throws
      // UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> local7 = false
        0 -> {
          local0 = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!, local0) as
                  ColorName
          seen0 = seen0 or 1
        }
        1 -> {
          local1 = composite.decodeSerializableElement(descriptor, 1, serializers[1]!!, local1) as
                  ColorName
          seen0 = seen0 or 2
        }
        2 -> {
          local2 = composite.decodeIntElement(descriptor, 2)
          seen0 = seen0 or 4
        }
        3 -> {
          local3 = composite.decodeStringElement(descriptor, 3)
          seen0 = seen0 or 8
        }
        4 -> {
          local4 = composite.decodeIntElement(descriptor, 4)
          seen0 = seen0 or 16
        }
        5 -> {
          local5 = composite.decodeStringElement(descriptor, 5)
          seen0 = seen0 or 32
        }
        6 -> {
          // short_title is decoded as nullable, so an explicit null sets bit 64 and stores null;
          // only an absent key fails the check.
          local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                  local6) as String?
          seen0 = seen0 or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: input without image ends with seen0 = 95 (127 - 32), so decoding throws. Passing
    // means the !! on local0, local1, local3 and local5 cannot fail.
    if (seen0 != 127) throwMissingFieldException(seen0, 127, descriptor)
    @Suppress("UNCHECKED_CAST") return ProgramDTO(
        local0!!,
        local1!!,
        local2,
        local3!!,
        local4,
        local5!!,
        local6,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ProgramDTO) {
    val descriptor: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<out Any>?> = ProgramDTO.serializers
    // The array's element type is KSerializer<out Any>, so the entries are cast to
    // KSerializer<ColorName> to accept the property values.
    output.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<ColorName>,
            `value`.colorBg)
    output.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<ColorName>,
            `value`.colorFt)
    output.encodeIntElement(descriptor, 2, `value`.coursesCount)
    output.encodeStringElement(descriptor, 3, `value`.fullTitle)
    output.encodeIntElement(descriptor, 4, `value`.id)
    output.encodeStringElement(descriptor, 5, `value`.image)
    // A null shortTitle is written as an explicit null rather than skipped, which keeps the
    // required key present for deserialize.
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, `value`.shortTitle)
    output.endStructure(descriptor)
  }
}
