/*
 * Converts CourseDTO to and from an eighteen-key structure in which seven keys are required and
 * the other eleven may be left out, taking fixed defaults. The descriptor fixes each key's index,
 * and childSerializers, the decode branches and the encode calls all follow those indexes. The two
 * ColorName elements borrow their serializers from CourseDTO.serializers at indexes 6 and 7.
 * deserialize collects values into locals and builds the object after a required-key check.
 * serialize skips an optional element whose value equals the default deserialize would substitute,
 * so an omitted key reads back as the same value.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object CourseDtoSerializer : GeneratedSerializer<CourseDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.CourseDTO", this, 18).apply {
        addElement("course_id", false)
        addElement("course_lesson_id", false)
        addElement("position", false)
        addElement("course_title", false)
        addElement("lesson_title", false)
        addElement("course_logo", false)
        addElement("course_bg_color", true)
        addElement("course_fn_color", true)
        addElement("category_image", true)
        addElement("audio_url", true)
        addElement("audio_id", true)
        addElement("duration", false)
        addElement("duration_minutes", true)
        addElement("duration_seconds", true)
        addElement("completed_percent", true)
        addElement("is_completed", true)
        addElement("is_locked", true)
        addElement("seek", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The two ColorName entries are read from CourseDTO.serializers with !!, so slots 6 and 7 of
    // that array must be non-null here and in deserialize and serialize, which index the same
    // array.
    val colorSerializers = CourseDTO.serializers
    return arrayOf(
        IntSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        colorSerializers[6]!!,
        colorSerializers[7]!!,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer,
        BooleanSerializer,
        FloatSerializer,
    )
  }

  /**
   * Reads keys in any order; each decoded element sets its bit in seen0 so the check below can
   * tell present fields from absent ones.
   */
  public override fun deserialize(decoder: Decoder): CourseDTO {
    val descriptor: SerialDescriptor = descriptor
    val serializers: Array<KSerializer<out Any>?> = CourseDTO.serializers
    var seen0: Int = 0
    // Starting values double as defaults for optional keys: null for the nullable Strings and
    // Ints, false for the two Booleans and 0.0f for seek. An absent optional key leaves its local
    // unchanged, and the ColorName nulls are replaced when the object is built.
    var local0: String? = null
    var local1: String? = null
    var local2: Int? = null
    var local3: ColorName? = null
    var local4: Int = 0
    var local5: String? = null
    var local6: ColorName? = null
    var local7: Int? = null
    var local8: Int? = null
    var local9: Int? = null
    var local10: Boolean = false
    var local11: Boolean = false
    var local12: Float = 0.0f
    var local13: Int = 0
    var local14: Int = 0
    var local15: String? = null
    var local16: String? = null
    var local17: String? = null
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var local18: Boolean = true
    while (local18) {
      // Any other index, such as CompositeDecoder.UNKNOWN_NAME for an unrecognized key, throws
      // UnknownFieldException. A repeated key overwrites its local and leaves its bit set.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> local18 = false
        0 -> {
          local13 = composite.decodeIntElement(descriptor, 0)
          seen0 = seen0 or 1
        }
        1 -> {
          local14 = composite.decodeIntElement(descriptor, 1)
          seen0 = seen0 or 2
        }
        2 -> {
          local15 = composite.decodeStringElement(descriptor, 2)
          seen0 = seen0 or 4
        }
        3 -> {
          local16 = composite.decodeStringElement(descriptor, 3)
          seen0 = seen0 or 8
        }
        4 -> {
          local17 = composite.decodeStringElement(descriptor, 4)
          seen0 = seen0 or 16
        }
        5 -> {
          local5 = composite.decodeStringElement(descriptor, 5)
          seen0 = seen0 or 32
        }
        6 -> {
          // local6 is passed in as the element's previous value. The result is cast because the
          // borrowed serializer is typed as KSerializer<out Any>.
          local6 = composite.decodeSerializableElement(descriptor, 6, serializers[6]!!, local6) as
                  ColorName
          seen0 = seen0 or 64
        }
        7 -> {
          local3 = composite.decodeSerializableElement(descriptor, 7, serializers[7]!!, local3) as
                  ColorName
          seen0 = seen0 or 128
        }
        8 -> {
          // Index 8 goes through decodeNullableSerializableElement with StringSerializer, so an
          // explicit null is accepted and stored, unlike the required String keys, which use
          // decodeStringElement.
          local1 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer,
                  local1) as String?
          seen0 = seen0 or 256
        }
        9 -> {
          local0 = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer,
                  local0) as String?
          seen0 = seen0 or 512
        }
        10 -> {
          local2 = composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer,
                  local2) as Int?
          seen0 = seen0 or 1024
        }
        11 -> {
          local4 = composite.decodeIntElement(descriptor, 11)
          seen0 = seen0 or 2048
        }
        12 -> {
          local7 = composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer,
                  local7) as Int?
          seen0 = seen0 or 4096
        }
        13 -> {
          local9 = composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer,
                  local9) as Int?
          seen0 = seen0 or 8192
        }
        14 -> {
          local8 = composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer,
                  local8) as Int?
          seen0 = seen0 or 16384
        }
        15 -> {
          local10 = composite.decodeBooleanElement(descriptor, 15)
          seen0 = seen0 or 32768
        }
        16 -> {
          local11 = composite.decodeBooleanElement(descriptor, 16)
          seen0 = seen0 or 65536
        }
        17 -> {
          local12 = composite.decodeFloatElement(descriptor, 17)
          seen0 = seen0 or 131072
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs before the check, so the format finishes the object even when a key is
    // missing. Example: the seven required keys plus seek give seen0 = 2111 + 131072 = 133183;
    // masking with 2111 drops the optional bit and the check passes, whereas leaving out duration
    // gives 63 and decoding throws.
    composite.endStructure(descriptor)
    // The argument order follows the constructor, not the descriptor: local13 is course_id and
    // local5 is course_logo.
    // Bits 0 to 5 and 11 are the required elements.
    if ((seen0 and 2111) != 2111) throwMissingFieldException(seen0, 2111, descriptor)
    // After the check the !! on the four required String locals cannot fail. Absent colors become
    // Stone and WarmBlack, the same values serialize leaves out.
    @Suppress("UNCHECKED_CAST") return CourseDTO(
        local13,
        local14,
        local15!!,
        local16!!,
        local17!!,
        local5!!,
        local6 ?: ColorName.Stone,
        local3 ?: ColorName.WarmBlack,
        local1,
        local0,
        local2,
        local4,
        local7,
        local9,
        local8,
        local10,
        local11,
        local12,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: CourseDTO) {
    val descriptor: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Indexes 0 to 5 and 11 are written unconditionally because deserialize requires them.
    output.encodeIntElement(descriptor, 0, `value`.id)
    output.encodeIntElement(descriptor, 1, `value`.lessonId)
    output.encodeStringElement(descriptor, 2, `value`.position)
    output.encodeStringElement(descriptor, 3, `value`.courseTitle)
    output.encodeStringElement(descriptor, 4, `value`.lessonTitle)
    output.encodeStringElement(descriptor, 5, `value`.courseLogo)
    val serializers: Array<KSerializer<out Any>?> = CourseDTO.serializers
    // shouldEncodeElementDefault lets the format decide whether defaults are written, as Json does
    // through encodeDefaults. Otherwise an element is written only when it differs from the value
    // deserialize fills in for a missing key.
    var local0: Boolean = output.shouldEncodeElementDefault(descriptor, 6)
    // Example: a course whose courseBgColor is Stone, under a format that does not encode
    // defaults, omits course_bg_color, and decoding restores Stone through the elvis default.
    if (local0 || `value`.courseBgColor != ColorName.Stone) {
      output.encodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<ColorName>,
              `value`.courseBgColor)
    }
    var local1: Boolean = output.shouldEncodeElementDefault(descriptor, 7)
    if (local1 || `value`.courseFnColor != ColorName.WarmBlack) {
      output.encodeSerializableElement(descriptor, 7, serializers[7] as KSerializer<ColorName>,
              `value`.courseFnColor)
    }
    var local2: Boolean = output.shouldEncodeElementDefault(descriptor, 8)
    // A null optional is omitted rather than written as null unless the format asks for defaults.
    // Decoding the absent key yields null again.
    if (local2 || `value`.categoryImage != null) {
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, `value`.categoryImage)
    }
    var local3: Boolean = output.shouldEncodeElementDefault(descriptor, 9)
    if (local3 || `value`.audioUrl != null) {
      output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, `value`.audioUrl)
    }
    var local4: Boolean = output.shouldEncodeElementDefault(descriptor, 10)
    if (local4 || `value`.audioId != null) {
      output.encodeNullableSerializableElement(descriptor, 10, IntSerializer, `value`.audioId)
    }
    output.encodeIntElement(descriptor, 11, `value`.duration)
    var local5: Boolean = output.shouldEncodeElementDefault(descriptor, 12)
    if (local5 || `value`.durationInMinutes != null) {
      output.encodeNullableSerializableElement(descriptor, 12, IntSerializer,
              `value`.durationInMinutes)
    }
    var local6: Boolean = output.shouldEncodeElementDefault(descriptor, 13)
    if (local6 || `value`.durationInSeconds != null) {
      output.encodeNullableSerializableElement(descriptor, 13, IntSerializer,
              `value`.durationInSeconds)
    }
    var local7: Boolean = output.shouldEncodeElementDefault(descriptor, 14)
    if (local7 || `value`.completedPercent != null) {
      output.encodeNullableSerializableElement(descriptor, 14, IntSerializer,
              `value`.completedPercent)
    }
    // For isCompleted and isLocked only true is written, and for seek only a value other than
    // 0.0f, since false and 0.0f are what deserialize starts from.
    var local8: Boolean = output.shouldEncodeElementDefault(descriptor, 15)
    if (local8 || `value`.isCompleted) {
      output.encodeBooleanElement(descriptor, 15, `value`.isCompleted)
    }
    var local9: Boolean = output.shouldEncodeElementDefault(descriptor, 16)
    if (local9 || `value`.isLocked) {
      output.encodeBooleanElement(descriptor, 16, `value`.isLocked)
    }
    var local10: Boolean = output.shouldEncodeElementDefault(descriptor, 17)
    if (local10 || !`value`.seek.equals(0.0f)) {
      output.encodeFloatElement(descriptor, 17, `value`.seek)
    }
    output.endStructure(descriptor)
  }
}
