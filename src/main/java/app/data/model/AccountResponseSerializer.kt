/*
 * Decodes and encodes an AccountResponse as a three-element structure of code, message and user.
 * deserialize walks the element indices the decoder supplies and records each one seen in a bit
 * mask. It then builds the response from user alone and sets code and message on the result.
 * serialize hands the first two elements to BaseResponse.writeSelf, then writes user at index 2
 * with UserDTOSerializer. The descriptor, childSerializers and both methods share one index order,
 * so a new element must take the same position in each.
 */
package app.data.model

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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AccountResponseSerializer : GeneratedSerializer<AccountResponse> {

    /**
     * Element order here fixes indices 0 to 2 for deserialize and serialize; code and message are
     * marked optional, user is not.
     */
    override val descriptor: SerialDescriptor = run {
        val serialName: String = "com.iamviva.app.data.model.AccountResponse"
        val serialLen: Int = 3
        val result = PluginGeneratedSerialDescriptor(serialName, this, elementsCount = serialLen)
        run {
            result.addElement("code", isOptional = true)
            result.addElement("message", isOptional = true)
            result.addElement("user", isOptional = false)
        }
        result
    }


    /**
     * Serializers are listed in descriptor index order, one per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        UserDTOSerializer
    )

    override fun deserialize(decoder: Decoder): AccountResponse = decoder.decodeStructure(descriptor) {
        // Bit n is set when element n is read; for input holding only code and user, the mask ends
        // as 0b101.
        var bitMask0 = 0
        var code = 0
        var message: String? = null
        var user: UserDTO? = null
        run loop@{
            while (true) {
                // Any index other than DECODE_DONE and 0 to 2 raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        code = decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        message = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        user =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                UserDTOSerializer,
                                user
                            )
                        bitMask0 = bitMask0 or 0b100
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Only user is required
        if ((bitMask0 and 4) != 4) throwMissingFieldException(bitMask0, 4, descriptor)
        // user!! cannot fail here because the check above throws unless bit 4 is set; an absent
        // code stays 0 and an absent message becomes the empty string.
        AccountResponse(user!!).apply { this.code = code; this.message = message ?: "" }
    }


    override fun serialize(encoder: Encoder, value: AccountResponse): Unit =
        encoder.encodeStructure(descriptor) {
            val output: CompositeEncoder = this
            val serialDesc: SerialDescriptor = descriptor
            val self: AccountResponse = value
            // Writes the inherited code and message elements
            BaseResponse.writeSelf(self, output, serialDesc)
            encodeSerializableElement(
                serialDesc,
                2,
                UserDTOSerializer,
                value.user
            )
        }
}
