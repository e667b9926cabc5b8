/*
 * Reads and writes a CourseDetailDTO as an eight-element structure whose elements are listed
 * alphabetically by key. The descriptor, childSerializers, deserialize and serialize share one
 * index order. The ColorName and lessons elements at indices 0, 2 and 4 take their serializers
 * from CourseDetailDTO.serializers. deserialize records each element it reads in a bit mask,
 * rejects input that lacks any element other than the two colours, and fills absent colours with
 * Stone and WarmBlack. serialize writes the elements in index order but leaves out a colour equal
 * to its default unless the encoder asks for defaults.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object CourseDetailDTOSerializer : GeneratedSerializer<CourseDetailDTO> {

    /**
     * Only bg_color and fn_color are optional; the other six must appear in the input.
     */
    override val descriptor: SerialDescriptor = run {
        val serialName: String = "com.iamviva.app.data.model.CourseDetailDTO"
        val serialLen: Int = 8
        val result = PluginGeneratedSerialDescriptor(serialName, this, elementsCount = serialLen)
        run {
            result.addElement("bg_color", isOptional = true)
            result.addElement("current_state", isOptional = false)
            result.addElement("fn_color", isOptional = true)
            result.addElement("id", isOptional = false)
            result.addElement("lessons", isOptional = false)
            result.addElement("lessons_count", isOptional = false)
            result.addElement("logo", isOptional = false)
            result.addElement("name", isOptional = false)
        }
        result
    }


    /**
     * Entries 0, 2 and 4 come from CourseDetailDTO.serializers through !!, so those slots must be
     * filled there or building this array throws NullPointerException.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CourseDetailDTO.serializers[0]!!,
        String.serializer(),
        CourseDetailDTO.serializers[2]!!,
        Int.serializer(),
        CourseDetailDTO.serializers[4]!!,
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * The casts on the shared serializers and on lessons fix only generic types and are not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CourseDetailDTO = decoder.decodeStructure(descriptor) {
        // Bit n marks element n as read; decoding all eight sets 0b11111111, which is 255.
        var bitMask0 = 0
        var bgColor: ColorName? = null
        var currentState: String? = null
        var fnColor: ColorName? = null
        // id starts at 0 only as a placeholder, since the mask check rejects input without it.
        var id = 0
        // lessons is held as List<Any?> while decoding and is cast to List<LessonDTO> when the
        // object is built.
        var lessons: List<Any?>? = null
        var lessonsCount: String? = null
        var logo: String? = null
        var name: String? = null
        val serializers = CourseDetailDTO.serializers
        run loop@{
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        bgColor =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                serializers[0] as KSerializer<ColorName>,
                                bgColor
                            )
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        currentState = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        fnColor =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                serializers[2] as KSerializer<ColorName>,
                                fnColor
                            )
                        bitMask0 = bitMask0 or 0b100
                    }

                    3 -> {
                        id = decodeIntElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0b1000
                    }

                    4 -> {
                        lessons =
                            decodeSerializableElement(
                                descriptor,
                                4,
                                serializers[4] as KSerializer<List<Any?>>,
                                lessons
                            )
                        bitMask0 = bitMask0 or 0b10000
                    }

                    5 -> {
                        // lessons_count is decoded as a String, not an Int.
                        lessonsCount = decodeStringElement(descriptor, 5)
                        bitMask0 = bitMask0 or 0b100000
                    }

                    6 -> {
                        logo = decodeStringElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0b1000000
                    }

                    7 -> {
                        name = decodeStringElement(descriptor, 7)
                        bitMask0 = bitMask0 or 0b10000000
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Every element but the two colours is required
        if ((bitMask0 and 250) != 250) throwMissingFieldException(bitMask0, 250, descriptor)
        // 250 is 0b11111010, bits 1 and 3 to 7. Input missing only name gives mask 127, and 127
        // and 250 is 122, so it throws. Input missing only bg_color gives 254, which passes. The
        // !! calls therefore cannot fail, and absent colours fall back to the same defaults
        // serialize compares against.
        CourseDetailDTO(
            bgColor ?: ColorName.Stone, currentState!!, fnColor ?: ColorName.WarmBlack, id, lessons as List<LessonDTO>, lessonsCount!!, logo!!, name!!,
            )
    }


    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CourseDetailDTO): Unit =
        encoder.encodeStructure(descriptor) {
            val serializers = CourseDetailDTO.serializers
            val output: CompositeEncoder = this
            val serialDesc: SerialDescriptor = descriptor
            val self: CourseDetailDTO = value
            val tmp0 = output
            val tmp1 = serialDesc
            // A colour equal to its default is skipped unless shouldEncodeElementDefault returns
            // true for that index, so a Stone background is omitted by default and decodes back to
            // Stone.
            if (output.shouldEncodeElementDefault(serialDesc, 0) ||
                (self.bgColor != ColorName.Stone)
            ) {
                tmp0.encodeSerializableElement(
                    tmp1,
                    0,
                    serializers[0] as KSerializer<ColorName>,
                    self.bgColor
                )
            }
            tmp0.encodeStringElement(
                tmp1,
                1,
                self.currentState
            )
            // tmp1, tmp2 and tmp3 all refer to the same descriptor as serialDesc.
            val tmp2 = serialDesc
            if (output.shouldEncodeElementDefault(serialDesc, 2) ||
                (self.fnColor != ColorName.WarmBlack)
            ) {
                tmp0.encodeSerializableElement(
                    tmp2,
                    2,
                    serializers[2] as KSerializer<ColorName>,
                    self.fnColor
                )
            }
            tmp0.encodeIntElement(tmp2, 3, self.id)
            val tmp3 = serialDesc
            // lessons, lessons_count, logo and name are always written, matching their required
            // status in deserialize.
            tmp0.encodeSerializableElement(
                tmp3,
                4,
                serializers[4] as KSerializer<List<Any?>>,
                self.lessons
            )
            tmp0.encodeStringElement(
                tmp3,
                5,
                self.lessonsCount
            )
            tmp0.encodeStringElement(
                tmp3,
                6,
                self.logo
            )
            tmp0.encodeStringElement(
                tmp3,
                7,
                self.name
            )
        }

}
