/*
 * Encodes and decodes ByEmailRequest as a structure with one required "email" string. deserialize
 * reads elements until the decoder reports the end, records one bit for each field it sees, and
 * then builds the request. serialize writes the single element. The descriptor and
 * childSerializers describe the same one-field shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ByEmailRequestSerializer : GeneratedSerializer<ByEmailRequest> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.ByEmailRequest", this, 1).apply {
            addElement("email", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): ByEmailRequest {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        
        var maskBits = 0
        var email: String? = null
        
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 once no elements remain. Any index other than 0 lies
            // outside the one-element descriptor and throws UnknownFieldException.
            val index = dec.decodeElementIndex(desc)
            when (index) {
                -1 -> done = true
                0 -> {
                    // A repeated "email" key overwrites the earlier value, and setting bit 1 again
                    // leaves the mask unchanged.
                    email = dec.decodeStringElement(desc, 0)
                    maskBits = maskBits or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // If email is absent, the mask stays 0 and decoding fails.
        if (maskBits != 1) throwMissingFieldException(maskBits, 1, desc)
        return ByEmailRequest(
            email!!
        )
    }

    override fun serialize(encoder: Encoder, value: ByEmailRequest) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.email)
        enc.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer)
}
