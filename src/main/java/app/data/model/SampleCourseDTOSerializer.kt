/*
 * Converts SampleCourseDTO to and from an eight-element structure. Decoding reads elements in
 * whatever order the input gives them and marks each in a bit mask. It then closes the structure
 * and fails if any of the first six elements is absent. The two color elements are optional and
 * fall back to Stone and WarmBlack. Encoding always writes the six required elements. It writes a
 * color only when the color differs from its fallback or the format wants defaults, so a round
 * trip keeps the same values.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SampleCourseDTOSerializer : GeneratedSerializer<SampleCourseDTO> {
    override val descriptor: SerialDescriptor

    init {
        // These indices fix the meaning of every mask bit and child serializer below: course_id at
        // 0 through position at 5 are required, and the colors at 6 and 7 are optional.
        val serialDesc = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SampleCourseDTO", this, 8)
        serialDesc.addElement("course_id", false)
        serialDesc.addElement("course_title", false)
        serialDesc.addElement("course_logo", false)
        serialDesc.addElement("duration", false)
        serialDesc.addElement("lesson_title", false)
        serialDesc.addElement("position", false)
        serialDesc.addElement("course_bg_color", true)
        serialDesc.addElement("course_fn_color", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the descriptor: course_id and duration use Int, the title, logo,
        // lesson title and position elements use String, and both colors use ColorName's
        // serializer.
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            ColorName.serializer(),
            ColorName.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): SampleCourseDTO {
        val serialDesc = descriptor
        // Every element decode below goes through this decoder, which is closed with endStructure
        // before the mask check and before the object is built.
        val structureDecoder = decoder.beginStructure(serialDesc)
        var bitField0 = 0
        var id = 0
        var courseTitle: String? = null
        var courseLogo: String? = null
        var duration = 0
        var lessonTitle: String? = null
        var position: String? = null
        var courseBgColor: ColorName? = null
        var courseFnColor: ColorName? = null
        var updated = true
        while (updated) {
            when (val elementIndex = structureDecoder.decodeElementIndex(serialDesc)) {
                DECODE_DONE -> updated = false
                0 -> {
                    id = structureDecoder.decodeIntElement(serialDesc, 0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    courseTitle = structureDecoder.decodeStringElement(serialDesc, 1)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    courseLogo = structureDecoder.decodeStringElement(serialDesc, 2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    duration = structureDecoder.decodeIntElement(serialDesc, 3)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    lessonTitle = structureDecoder.decodeStringElement(serialDesc, 4)
                    bitField0 = bitField0 or 0b10000
                }
                5 -> {
                    position = structureDecoder.decodeStringElement(serialDesc, 5)
                    bitField0 = bitField0 or 0b100000
                }
                6 -> {
                    // Colors go through ColorName's serializer, which receives the value read so
                    // far; that value is null the first time the key appears.
                    courseBgColor = structureDecoder.decodeSerializableElement(serialDesc, 6, ColorName.serializer(), courseBgColor)
                    bitField0 = bitField0 or 0b1000000
                }
                7 -> {
                    courseFnColor = structureDecoder.decodeSerializableElement(serialDesc, 7, ColorName.serializer(), courseFnColor)
                    bitField0 = bitField0 or 0b10000000
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structureDecoder.endStructure(serialDesc)
        // the first six elements are required, the colors have defaults
        if ((bitField0 and 0b111111) != 0b111111) {
            // Mask 0b111111 covers bits 0 to 5. Input lacking only lesson_title sets mask
            // 0b101111, and masking leaves 0b101111, not 0b111111, so this throws. The color bits
            // 6 and 7 never take part in this check.
            throwMissingFieldException(bitField0, 0b111111, serialDesc)
        }
        // The mask check guarantees the required strings were decoded. A color that is still null
        // means its key was absent, so the fallback applies, matching the defaults skipped when
        // encoding.
        return SampleCourseDTO(
            id = id,
            courseTitle = courseTitle!!,
            courseLogo = courseLogo!!,
            duration = duration,
            lessonTitle = lessonTitle!!,
            position = position!!,
            courseBgColor = courseBgColor ?: ColorName.Stone,
            courseFnColor = courseFnColor ?: ColorName.WarmBlack,
        )
    }

    override fun serialize(encoder: Encoder, value: SampleCourseDTO) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // The six required elements are written unconditionally and in index order.
        compositeEncoder.encodeIntElement(serialDesc, 0, value.id)
        compositeEncoder.encodeStringElement(serialDesc, 1, value.courseTitle)
        compositeEncoder.encodeStringElement(serialDesc, 2, value.courseLogo)
        compositeEncoder.encodeIntElement(serialDesc, 3, value.duration)
        compositeEncoder.encodeStringElement(serialDesc, 4, value.lessonTitle)
        compositeEncoder.encodeStringElement(serialDesc, 5, value.position)
        // When defaults are not encoded, a Stone background is left out, and decoding restores
        // Stone. The text color works the same way with WarmBlack below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.courseBgColor != ColorName.Stone) {
            compositeEncoder.encodeSerializableElement(serialDesc, 6, ColorName.serializer(), value.courseBgColor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || value.courseFnColor != ColorName.WarmBlack) {
            compositeEncoder.encodeSerializableElement(serialDesc, 7, ColorName.serializer(), value.courseFnColor)
        }
        compositeEncoder.endStructure(serialDesc)
    }
}
