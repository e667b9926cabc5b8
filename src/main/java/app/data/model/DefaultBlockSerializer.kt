/*
 * Serializer for DefaultBlock as a four-string structure: block_type, category, subtitle and
 * title. It follows the same pattern as the Course serializer but has no element list, so a
 * default block carries only these four strings. Writing emits all four by index. Reading accepts
 * them in any order and builds the block only after the loop ends with all four set.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DefaultBlockSerializer : GeneratedSerializer<DefaultBlock> {
    /**
     * The count 4 must equal the number of addElement calls; each position is the index used in
     * serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.BlockDTO.Default", this, 4).apply {
        addElement("block_type", isOptional = false)
        addElement("category", isOptional = false)
        addElement("subtitle", isOptional = false)
        addElement("title", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: DefaultBlock) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.blockType)
            encodeStringElement(descriptor, 1, value.category)
            encodeStringElement(descriptor, 2, value.subtitle)
            encodeStringElement(descriptor, 3, value.title)
        }
    }

    override fun deserialize(decoder: Decoder): DefaultBlock {
        return decoder.decodeStructure(descriptor) {
            var blockType: String? = null
            var category: String? = null
            var subtitle: String? = null
            var title: String? = null
            var running = true
            while (running) {
                // A repeated key overwrites the earlier string. Any index other than 0 to 3 or
                // DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> blockType = decodeStringElement(descriptor, 0)
                    1 -> category = decodeStringElement(descriptor, 1)
                    2 -> subtitle = decodeStringElement(descriptor, 2)
                    3 -> title = decodeStringElement(descriptor, 3)
                    CompositeDecoder.DECODE_DONE -> running = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // Each null field raises MissingFieldException with its key and the descriptor's
            // serial name, checked from block_type down to title.
            DefaultBlock(
                blockType = blockType ?: throw MissingFieldException("block_type", descriptor.serialName),
                category = category ?: throw MissingFieldException("category", descriptor.serialName),
                subtitle = subtitle ?: throw MissingFieldException("subtitle", descriptor.serialName),
                title = title ?: throw MissingFieldException("title", descriptor.serialName),
            )
        }
    }

    /**
     * One String serializer per element, in descriptor order; keep it in step with addElement when
     * fields change.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )
}
