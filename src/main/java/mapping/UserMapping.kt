package mapping

import app.data.model.UserDto
import app.learning.Gender
import app.learning.User

// The user as the app shows it; what the backend leaves out is empty, an unknown gender UNDEFINED.
fun UserDto.toUser() = User(
    name = name.orEmpty(),
    email = email.orEmpty(),
    phone = phoneNumber ?: phone.orEmpty(),
    gender = Gender.entries.firstOrNull { it.name.equals(gender, ignoreCase = true) } ?: Gender.UNDEFINED,
    locale = localeCode.orEmpty(),
)
