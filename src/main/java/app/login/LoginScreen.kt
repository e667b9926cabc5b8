package app.login

import app.account.SerializableNavType
import app.serialization.ColorSerializers
import com.iamviva.app.ui.feature.login.LoginUiState
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("login")
internal data class LoginRoute(val loginType: LoginUiState.LoginType) {

    /**
     * The route argument is an enum, so navigation needs this map to encode it through the app's Json.
     */
    companion object {
        // Navigation argument types used by this route
        val typeMap = mapOf(
            typeOf<LoginUiState.LoginType>() to SerializableNavType(ColorSerializers.factory(), 3)
        )
    }
}
