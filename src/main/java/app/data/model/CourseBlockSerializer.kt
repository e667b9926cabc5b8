/*
 * Serializer that maps Course to a five-field structure and back. serialize writes the four
 * strings and the element list by index. deserialize reads whatever indices the decoder reports,
 * in any order, and builds Course only once all five are present. The descriptor, the indices used
 * in both methods and childSerializers must keep the same order, since each index stands for
 * exactly one field.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the Course block, which lists its courses under elements.
 */
@OptIn(InternalSerializationApi::class)
object CourseBlockSerializer : GeneratedSerializer<Course> {
    /**
     * The count 5 must equal the number of addElement calls below. Positions 0 to 4 become the
     * indices used in serialize and deserialize, and the names are the keys written and read, so
     * blockType travels as block_type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.BlockDTO.Course", this, 5).apply {
        addElement("block_type", isOptional = false)
        addElement("category", isOptional = false)
        addElement("subtitle", isOptional = false)
        addElement("title", isOptional = false)
        addElement("elements", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: Course) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.blockType)
            encodeStringElement(descriptor, 1, value.category)
            encodeStringElement(descriptor, 2, value.subtitle)
            encodeStringElement(descriptor, 3, value.title)
            encodeSerializableElement(descriptor, 4, ListSerializer(BaseCourseDTO.serializer()), value.elements)
        }
    }

    override fun deserialize(decoder: Decoder): Course {
        return decoder.decodeStructure(descriptor) {
            // Each field starts null so a key that never arrives can be detected after the loop.
            var blockType: String? = null
            var category: String? = null
            var subtitle: String? = null
            var title: String? = null
            var elements: List<BaseCourseDTO>? = null
            var running = true
            while (running) {
                // Keys may arrive in any order, and a repeated string key keeps its last value.
                // Any index outside 0 to 4, other than DECODE_DONE, is rejected with
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> blockType = decodeStringElement(descriptor, 0)
                    1 -> category = decodeStringElement(descriptor, 1)
                    2 -> subtitle = decodeStringElement(descriptor, 2)
                    3 -> title = decodeStringElement(descriptor, 3)
                    // The list read so far is passed as the previous value; it is null the first
                    // time the key appears.
                    4 -> elements = decodeSerializableElement(descriptor, 4, ListSerializer(BaseCourseDTO.serializer()), elements)
                    CompositeDecoder.DECODE_DONE -> running = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // Fields are checked in declaration order, so when several keys are missing the
            // exception names the first, block_type.
            Course(
                blockType = blockType ?: throw MissingFieldException("block_type", descriptor.serialName),
                category = category ?: throw MissingFieldException("category", descriptor.serialName),
                subtitle = subtitle ?: throw MissingFieldException("subtitle", descriptor.serialName),
                title = title ?: throw MissingFieldException("title", descriptor.serialName),
                elements = elements ?: throw MissingFieldException("elements", descriptor.serialName),
            )
        }
    }

    /**
     * Entries follow descriptor order; the descriptor was built with this object so it can draw
     * element descriptors from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ListSerializer(BaseCourseDTO.serializer()),
    )
}
