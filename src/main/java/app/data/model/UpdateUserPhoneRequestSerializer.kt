/*
 * Encodes and decodes UpdateUserPhoneRequest as one required "phone" string. deserialize records
 * in a one-bit mask whether phone arrived. It passes the mask and the value to the class
 * constructor, which performs the required-field check. serialize writes the single element.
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

object UpdateUserPhoneRequestSerializer : GeneratedSerializer<UpdateUserPhoneRequest> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UpdateUserPhoneRequest", this, 1).apply {
            addElement("phone", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): UpdateUserPhoneRequest {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        
        var maskBits = 0
        var phone: String? = null
        
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(desc)
            // -1 ends the loop. Any index other than 0 lies outside the one-element descriptor and
            // throws UnknownFieldException.
            when (index) {
                -1 -> done = true
                0 -> {
                    // A repeated "phone" key overwrites the earlier value, and the mask stays 1.
                    phone = dec.decodeStringElement(desc, 0)
                    maskBits = maskBits or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // There is no check here: a missing phone reaches the constructor as mask 0 and null, and
        // fails there.
        return UpdateUserPhoneRequest(
            maskBits,
            phone
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateUserPhoneRequest) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.phone)
        enc.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer)
}
