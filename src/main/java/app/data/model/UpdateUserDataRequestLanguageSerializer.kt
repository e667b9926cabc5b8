/*
 * Internal serializer mapping Language to a one-field structure and back. Its only field,
 * localeCode, is written and read under the key locale_code. Reading requires that key, and the
 * object is built only after the decoder reports DECODE_DONE.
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
internal object UpdateUserDataRequestLanguageSerializer : GeneratedSerializer<Language> {
    /**
     * Index 0 is the only element; serialize, deserialize and childSerializers all refer to it by
     * that index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UpdateUserDataRequest.Language", this, 1).apply {
        addElement("locale_code", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: Language) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.localeCode)
        }
    }

    override fun deserialize(decoder: Decoder): Language {
        return decoder.decodeStructure(descriptor) {
            var localeCode: String? = null
            var running = true
            while (running) {
                // A repeated locale_code keeps the last value; any other index throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> localeCode = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> running = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // Without locale_code, MissingFieldException names the key and the descriptor's serial
            // name.
            Language(
                localeCode = localeCode ?: throw MissingFieldException("locale_code", descriptor.serialName),
            )
        }
    }

    /**
     * One String serializer, matching index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )
}
