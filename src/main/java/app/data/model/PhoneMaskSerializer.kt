/*
 * Serializes PhoneMask as six required elements: "continent", "ddi", "img", "masks", "pais" and
 * "placeholder". deserialize collects each element into a local and sets one bit per index. It
 * then requires all six bits before building the object. serialize writes every field in
 * descriptor order. The list serializer for "masks" comes from PhoneMask.childSerializers, so
 * decoding, encoding and childSerializers() all use that entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PhoneMaskSerializer : GeneratedSerializer<PhoneMask> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.PhoneMask", this, 6).apply {
            addElement("continent", isOptional = false)
            addElement("ddi", isOptional = false)
            addElement("img", isOptional = false)
            addElement("masks", isOptional = false)
            addElement("pais", isOptional = false)
            addElement("placeholder", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): PhoneMask {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Index 3 of this array must hold the List<String> serializer. The !! reads below fail if
        // it is null.
        val childSerializers = PhoneMask.childSerializers
        
        var maskBits = 0
        var continent: String? = null
        // ddi defaults to 0 when absent; the mask check below uses bit 2 to tell that apart from a
        // sent 0.
        var ddi = 0
        // The "img" element is kept as flagUrl and "pais" as country. The serial names stay as the
        // descriptor lists them.
        var flagUrl: String? = null
        var masks: List<String>? = null
        var country: String? = null
        var placeholder: String? = null
        
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(desc)
            // Elements may arrive in any order. -1 ends the loop, and indices above 5 throw
            // UnknownFieldException.
            when (index) {
                -1 -> done = true
                0 -> {
                    continent = dec.decodeStringElement(desc, 0)
                    maskBits = maskBits or 1
                }
                1 -> {
                    ddi = dec.decodeIntElement(desc, 1)
                    maskBits = maskBits or 2
                }
                2 -> {
                    flagUrl = dec.decodeStringElement(desc, 2)
                    maskBits = maskBits or 4
                }
                3 -> {
                    // The current list is passed as the previous value, which the decoder may use
                    // if "masks" appears again. The cast restores the element type that the shared
                    // array does not carry.
                    masks = dec.decodeSerializableElement(desc, 3, childSerializers[3]!!, masks) as List<String>?
                    maskBits = maskBits or 8
                }
                4 -> {
                    country = dec.decodeStringElement(desc, 4)
                    maskBits = maskBits or 16
                }
                5 -> {
                    placeholder = dec.decodeStringElement(desc, 5)
                    maskBits = maskBits or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // 63 is bits 1 through 32 combined. For example, input without "masks" leaves 1 + 2 + 4 +
        // 16 + 32 = 55, so this throws before any !! below can run.
        if (maskBits != 63) throwMissingFieldException(maskBits, 63, desc)
        return PhoneMask(
            continent!!,
            ddi,
            flagUrl!!,
            masks!!,
            country!!,
            placeholder!!
        )
    }

    override fun serialize(encoder: Encoder, value: PhoneMask) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        
        enc.encodeStringElement(desc, 0, value.continent)
        enc.encodeIntElement(desc, 1, value.ddi)
        enc.encodeStringElement(desc, 2, value.flagUrl)
        // The cast gives the shared array entry the List<String> type that value.masks needs. It
        // is the same entry used for decoding at index 3.
        enc.encodeSerializableElement(desc, 3, PhoneMask.childSerializers[3] as KSerializer<List<String>>, value.masks)
        enc.encodeStringElement(desc, 4, value.country)
        enc.encodeStringElement(desc, 5, value.placeholder)
        
        enc.endStructure(desc)
    }

    /**
     * Slot order follows the descriptor one to one, with the shared list serializer at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer, IntSerializer, StringSerializer, PhoneMask.childSerializers[3]!!, StringSerializer, StringSerializer)
}
