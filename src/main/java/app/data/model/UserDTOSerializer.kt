/*
 * Serializes UserDto as seven optional, nullable strings: "name", "email", "phone_number",
 * "phone", "country_code", "locale_code" and "gender". deserialize accepts any subset and passes
 * the seven values straight to the UserDto constructor. serialize writes a field only when it is
 * non-null or the encoder asks for default values. childSerializers reports a nullable string
 * serializer for every index to match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserDTOSerializer : GeneratedSerializer<UserDto> {
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.UserDTO", this, 7).apply {
            addElement("name", isOptional = true)
            addElement("email", isOptional = true)
            addElement("phone_number", isOptional = true)
            addElement("phone", isOptional = true)
            addElement("country_code", isOptional = true)
            addElement("locale_code", isOptional = true)
            addElement("gender", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): UserDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        
        var maskBits = 0
        var name: String? = null
        var email: String? = null
        // phone_number and phone are separate elements held in separate properties; neither fills
        // in for the other.
        var phoneNumber: String? = null
        var phone: String? = null
        var countryCode: String? = null
        var localeCode: String? = null
        var gender: String? = null
        
        var done = false
        while (!done) {
            // Elements may arrive in any order. -1 ends the loop, and indices above 6 throw
            // UnknownFieldException.
            val index = dec.decodeElementIndex(desc)
            when (index) {
                -1 -> done = true
                0 -> {
                    // The nullable form accepts an explicit JSON null. An absent key and a null
                    // value both leave the local null, so the two cannot be told apart afterwards.
                    // A repeated key overwrites the earlier value.
                    name = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, name) as String?
                    maskBits = maskBits or 1
                }
                1 -> {
                    email = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, email) as String?
                    maskBits = maskBits or 2
                }
                2 -> {
                    phoneNumber = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, phoneNumber) as String?
                    maskBits = maskBits or 4
                }
                3 -> {
                    phone = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, phone) as String?
                    maskBits = maskBits or 8
                }
                4 -> {
                    countryCode = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, countryCode) as String?
                    maskBits = maskBits or 16
                }
                5 -> {
                    localeCode = dec.decodeNullableSerializableElement(desc, 5, StringSerializer, localeCode) as String?
                    maskBits = maskBits or 32
                }
                6 -> {
                    gender = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, gender) as String?
                    maskBits = maskBits or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        
        // Fields absent from the input reach the constructor as null.
        return UserDto(
            name,
            email,
            phoneNumber,
            phone,
            countryCode,
            localeCode,
            gender
        )
    }

    override fun serialize(encoder: Encoder, value: UserDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        
        // shouldEncodeElementDefault asks the format whether default values are wanted; with
        // Json's encodeDefaults off it is false. For example, name "A" with every other field null
        // writes only {"name":"A"}.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.name != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.name)
        }
        // The same rule holds for each remaining field. With encodeDefaults on, all seven keys are
        // written, and null ones appear as null.
        if (enc.shouldEncodeElementDefault(desc, 1) || value.email != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer, value.email)
        }
        if (enc.shouldEncodeElementDefault(desc, 2) || value.phoneNumber != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer, value.phoneNumber)
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || value.phone != null) {
            enc.encodeNullableSerializableElement(desc, 3, StringSerializer, value.phone)
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || value.countryCode != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer, value.countryCode)
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || value.localeCode != null) {
            enc.encodeNullableSerializableElement(desc, 5, StringSerializer, value.localeCode)
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || value.gender != null) {
            enc.encodeNullableSerializableElement(desc, 6, StringSerializer, value.gender)
        }
        
        enc.endStructure(desc)
    }

    /**
     * Every entry is nullable, matching the nullable element decoding and encoding above, in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
}
