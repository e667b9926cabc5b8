/*
 * Converts LessonDTO to and from an 18-element structure keyed by the snake_case names in the
 * descriptor. deserialize reads elements in any order the format reports them. It uses typed
 * primitive reads for most elements and the companion's ColorName serializers for the two colors.
 * Each element sets one bit in a mask, and after the structure ends all 16 required bits must be
 * set before the object is built. serialize writes elements in descriptor order and leaves out a
 * null duration unless the format asks for defaults. Descriptor indexes, childSerializers order,
 * the LessonDTO.serializers slots and the when branches must all agree.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LessonDTOSerializer : GeneratedSerializer<LessonDTO> {
  /**
   * Only duration_minutes and duration_seconds are optional, matching their null defaults in
   * LessonDTO; element positions here are the indexes used in every method below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.iamviva.app.data.model.LessonDTO", generatedSerializer = this, elementsCount = 18).apply {
    addElement(name = "audio_id", isOptional = false)
    addElement(name = "audio_url", isOptional = false)
    addElement(name = "category_image", isOptional = false)
    addElement(name = "completed_percent", isOptional = false)
    addElement(name = "course_bg_color", isOptional = false)
    addElement(name = "course_fn_color", isOptional = false)
    addElement(name = "course_lesson_id", isOptional = false)
    addElement(name = "course_logo", isOptional = false)
    addElement(name = "course_title", isOptional = false)
    addElement(name = "duration", isOptional = false)
    addElement(name = "duration_minutes", isOptional = true)
    addElement(name = "duration_seconds", isOptional = true)
    addElement(name = "is_completed", isOptional = false)
    addElement(name = "lesson_title", isOptional = false)
    addElement(name = "position", isOptional = false)
    addElement(name = "seek", isOptional = false)
    addElement(name = "is_locked", isOptional = false)
    addElement(name = "lesson_feedback_exists", isOptional = false)
  }

  /**
   * Returns one serializer per element in descriptor order. The durations get nullable Int
   * serializers, and the colors come from LessonDTO.serializers, whose slots 4 and 5 must be
   * non-null for the !! assertions.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = LessonDTO.serializers
    val intSerializer = Int.serializer()
    val courseBgColorSerializer = serializers[4]!!
    val courseFnColorSerializer = serializers[5]!!
    val durationInMinutesSerializer = intSerializer.nullable
    val durationInSecondsSerializer = intSerializer.nullable
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf<KSerializer<*>>(
      intSerializer,
      stringSerializer,
      stringSerializer,
      intSerializer,
      courseBgColorSerializer,
      courseFnColorSerializer,
      intSerializer,
      stringSerializer,
      stringSerializer,
      intSerializer,
      durationInMinutesSerializer,
      durationInSecondsSerializer,
      booleanSerializer,
      stringSerializer,
      stringSerializer,
      Double.serializer(),
      booleanSerializer,
      booleanSerializer,
    )
  }

  override fun deserialize(decoder: Decoder): LessonDTO {
    val input = decoder.beginStructure(descriptor = descriptor)
    val serializers = LessonDTO.serializers
    // Strings and colors start null and are cast only after the mask check. Primitives start at 0,
    // 0.0 or false as placeholders that the mask check ensures were overwritten. The durations may
    // stay null, which is their constructor default.
    var durationInMinutes: Int? = null
    var audioUrl: String? = null
    var categoryImage: String? = null
    var courseBgColor: ColorName? = null
    var courseFnColor: ColorName? = null
    var courseLogo: String? = null
    var courseTitle: String? = null
    var lessonTitle: String? = null
    var position: String? = null
    var seek: Double = 0.0
    // Bit 1 shl i marks element i as read; all 18 elements give 0x3ffff.
    var bitMask: Int = 0
    var audioId: Int = 0
    var completedPercent: Int = 0
    var courseLessonId: Int = 0
    var duration: Int = 0
    var isCompleted: Boolean = false
    var isLocked: Boolean = false
    var lessonFeedbackExists: Boolean = false
    var durationInSeconds: Int? = null
    var decoding = true
    while (decoding) {
      when (val index = input.decodeElementIndex(descriptor = descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          audioId = input.decodeIntElement(descriptor = descriptor, index = 0)
          bitMask = bitMask or 1
        }
        1 -> {
          audioUrl = input.decodeStringElement(descriptor = descriptor, index = 1)
          bitMask = bitMask or 2
        }
        2 -> {
          categoryImage = input.decodeStringElement(descriptor = descriptor, index = 2)
          bitMask = bitMask or 4
        }
        3 -> {
          completedPercent = input.decodeIntElement(descriptor = descriptor, index = 3)
          bitMask = bitMask or 8
        }
        4 -> {
          // The cast relies on slot 4 of the companion array holding a ColorName serializer, as
          // LessonDTO sets it.
          courseBgColor = input.decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = serializers[4] as KSerializer<ColorName>, previousValue = courseBgColor)
          bitMask = bitMask or 16
        }
        5 -> {
          courseFnColor = input.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = serializers[5] as KSerializer<ColorName>, previousValue = courseFnColor)
          bitMask = bitMask or 32
        }
        6 -> {
          courseLessonId = input.decodeIntElement(descriptor = descriptor, index = 6)
          bitMask = bitMask or 64
        }
        7 -> {
          courseLogo = input.decodeStringElement(descriptor = descriptor, index = 7)
          bitMask = bitMask or 128
        }
        8 -> {
          courseTitle = input.decodeStringElement(descriptor = descriptor, index = 8)
          bitMask = bitMask or 256
        }
        9 -> {
          duration = input.decodeIntElement(descriptor = descriptor, index = 9)
          bitMask = bitMask or 512
        }
        10 -> {
          // A nullable read accepts an explicit null in the input, so a present "duration_minutes"
          // with a null value still sets bit 10 and leaves the value null.
          durationInMinutes = input.decodeNullableSerializableElement(descriptor = descriptor, index = 10, deserializer = Int.serializer(), previousValue = durationInMinutes)
          bitMask = bitMask or 1024
        }
        11 -> {
          durationInSeconds = input.decodeNullableSerializableElement(descriptor = descriptor, index = 11, deserializer = Int.serializer(), previousValue = durationInSeconds)
          bitMask = bitMask or 2048
        }
        12 -> {
          isCompleted = input.decodeBooleanElement(descriptor = descriptor, index = 12)
          bitMask = bitMask or 4096
        }
        13 -> {
          lessonTitle = input.decodeStringElement(descriptor = descriptor, index = 13)
          bitMask = bitMask or 8192
        }
        14 -> {
          position = input.decodeStringElement(descriptor = descriptor, index = 14)
          bitMask = bitMask or 16384
        }
        15 -> {
          seek = input.decodeDoubleElement(descriptor = descriptor, index = 15)
          bitMask = bitMask or 32768
        }
        16 -> {
          isLocked = input.decodeBooleanElement(descriptor = descriptor, index = 16)
          bitMask = bitMask or 65536
        }
        17 -> {
          lessonFeedbackExists = input.decodeBooleanElement(descriptor = descriptor, index = 17)
          bitMask = bitMask or 131072
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor = descriptor)
    // Every element except duration_minutes and duration_seconds is required.
    if ((bitMask and 0x3f3ff) != 0x3f3ff) {
      // 0x3f3ff is 0x3ffff with bits 10 and 11 (1024 and 2048) cleared, so missing durations pass.
      // Example: input lacking only "seek" leaves bit 15 (32768) clear, the masked value is
      // 0x373ff instead of 0x3f3ff, and this throws.
      throwMissingFieldException(bitMask, 0x3f3ff, descriptor)
    }
    // The mask check means every cast value was assigned, while the durations pass through as read
    // or as null.
    return LessonDTO(audioId = audioId, audioUrl = audioUrl as String, categoryImage = categoryImage as String, completedPercent = completedPercent, courseBgColor = courseBgColor as ColorName, courseFnColor = courseFnColor as ColorName, courseLessonId = courseLessonId, courseLogo = courseLogo as String, courseTitle = courseTitle as String, duration = duration, durationInMinutes = durationInMinutes, durationInSeconds = durationInSeconds, isCompleted = isCompleted, lessonTitle = lessonTitle as String, position = position as String, seek = seek, isLocked = isLocked, lessonFeedbackExists = lessonFeedbackExists)
  }

  override fun serialize(encoder: Encoder, value: LessonDTO) {
    val output = encoder.beginStructure(descriptor = descriptor)
    output.encodeIntElement(descriptor = descriptor, index = 0, value = value.audioId)
    output.encodeStringElement(descriptor = descriptor, index = 1, value = value.audioUrl)
    output.encodeStringElement(descriptor = descriptor, index = 2, value = value.categoryImage)
    output.encodeIntElement(descriptor = descriptor, index = 3, value = value.completedPercent)
    // Encoding uses the same companion slots 4 and 5 that deserialize decodes the colors with.
    val serializers = LessonDTO.serializers
    output.encodeSerializableElement(descriptor = descriptor, index = 4, serializer = serializers[4] as SerializationStrategy<ColorName>, value = value.courseBgColor)
    output.encodeSerializableElement(descriptor = descriptor, index = 5, serializer = serializers[5] as SerializationStrategy<ColorName>, value = value.courseFnColor)
    output.encodeIntElement(descriptor = descriptor, index = 6, value = value.courseLessonId)
    output.encodeStringElement(descriptor = descriptor, index = 7, value = value.courseLogo)
    output.encodeStringElement(descriptor = descriptor, index = 8, value = value.courseTitle)
    output.encodeIntElement(descriptor = descriptor, index = 9, value = value.duration)
    // A duration is written when it is non-null, or when it is null only if
    // shouldEncodeElementDefault is true. Example: a null durationInMinutes with defaults not
    // encoded omits "duration_minutes", and deserialize then leaves it null again.
    if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 10) || value.durationInMinutes != null) {
      output.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = Int.serializer(), value = value.durationInMinutes)
    }
    if (output.shouldEncodeElementDefault(descriptor = descriptor, index = 11) || value.durationInSeconds != null) {
      output.encodeNullableSerializableElement(descriptor = descriptor, index = 11, serializer = Int.serializer(), value = value.durationInSeconds)
    }
    // The remaining elements are required, so they are written unconditionally in descriptor
    // order.
    output.encodeBooleanElement(descriptor = descriptor, index = 12, value = value.isCompleted)
    output.encodeStringElement(descriptor = descriptor, index = 13, value = value.lessonTitle)
    output.encodeStringElement(descriptor = descriptor, index = 14, value = value.position)
    output.encodeDoubleElement(descriptor = descriptor, index = 15, value = value.seek)
    output.encodeBooleanElement(descriptor = descriptor, index = 16, value = value.isLocked)
    output.encodeBooleanElement(descriptor = descriptor, index = 17, value = value.lessonFeedbackExists)
    output.endStructure(descriptor = descriptor)
  }
}
