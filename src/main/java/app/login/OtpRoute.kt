package app.login

import app.account.SerializableNavType
import app.serialization.ColorSerializers
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code screen's route: the email or phone the code went to, with the token it is checked
 * against.
 */
@Serializable
@SerialName("otp")
data class OtpRoute(val loginCommand: LoginCommand) {
    companion object {
        val typeMap = mapOf(typeOf<LoginCommand>() to SerializableNavType(ColorSerializers.factory(), 4))
    }
}
