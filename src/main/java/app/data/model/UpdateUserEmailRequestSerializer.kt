/*
 * Converts UpdateUserEmailRequest to and from an object with one string element. Decoding records
 * in a mask whether email was seen and passes the mask with the value to the constructor. Encoding
 * always writes email.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single required element, email, at index 0; the constructor taking the mask rejects its absence.
 */
object UpdateUserEmailRequestSerializer : GeneratedSerializer<UpdateUserEmailRequest> {
    /**
     * Index 0 here is the index that deserialize and serialize both use for email.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UpdateUserEmailRequest", this, 1).apply {
            addElement("email", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): UpdateUserEmailRequest {
        val dec = decoder.beginStructure(descriptor)
        // Becomes 1 once email is read. For an empty object it stays 0 and email stays null.
        var maskBits = 0
        var email: String? = null
        while (true) {
            // Stops at -1, the end signal; any index other than 0 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    email = dec.decodeStringElement(descriptor, 0)
                    maskBits = maskBits or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object before the request is built.
        dec.endStructure(descriptor)
        return UpdateUserEmailRequest(maskBits, email)
    }

    override fun serialize(encoder: Encoder, value: UpdateUserEmailRequest) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.email)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
}
