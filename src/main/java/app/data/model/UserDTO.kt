/*
 * User record whose fields are all nullable and default to null, so it can be built from any
 * subset of values. UserDto is an alias for it, and UserDTOSerializer handles its encoding.
 */
package app.data.model

import kotlinx.serialization.Serializable

typealias UserDto = UserDTO

@Serializable(with = UserDTOSerializer::class)
data class UserDTO(
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val phone: String? = null,
    val countryCode: String? = null,
    val localeCode: String? = null,

    val gender: String? = null
) {
    // Leaves phoneNumber and countryCode unset
    constructor(
        name: String?,
        email: String?,
        phone: String?,
        localeCode: String?,
        gender: String?
    ) : this(
        name = name,
        email = email,
        phoneNumber = null,
        phone = phone,
        countryCode = null,
        localeCode = localeCode,
        gender = gender
    )
}
