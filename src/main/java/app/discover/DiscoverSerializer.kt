/*
 * Serializes Discover through kotlinx.serialization with one optional integer element, lessonId.
 * Encoding leaves out the element when it holds -1, unless the encoder asks for defaults. Decoding
 * reads elements until the decoder reports the end and records whether lessonId was present.
 */
package app.discover

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DiscoverSerializer : GeneratedSerializer<Discover> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("discover", DiscoverSerializer, 1).apply { addElement("lessonId", true) }

    override fun serialize(encoder: Encoder, value: Discover) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // -1 is the default lesson id and is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.lessonId != -1) {
            output.encodeIntElement(descriptor, 0, value.lessonId)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Discover {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // The loop runs until decodeElementIndex returns -1. Index 0 reads lessonId, and any other
        // index throws UnknownFieldException.
        var seen = true
        var lessonId = 0
        // property is a presence flag passed to Discover. For input {"lessonId": 7} the result is
        // Discover(1, 7), while input without the element gives Discover(0, 0).
        var property = 0
        while (seen) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> seen = false
                0 -> {
                    lessonId = input.decodeIntElement(descriptor, 0)
                    property = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Discover(property, lessonId)
    }

    /**
     * A single IntSerializer, matching the single element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)
}
