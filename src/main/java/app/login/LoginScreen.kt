package app.login

import app.serialization.appJson
import app.ui.common.serializableNavType
import com.iamviva.app.ui.feature.login.LoginUiState
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("login")
internal data class LoginScreen(val loginType: LoginUiState.LoginType) {

    /**
     * The route argument is an enum, so navigation needs this map to encode it through appJson.
     */
    companion object {
        // Navigation argument types used by this route
        val typeMap = mapOf(
            typeOf<LoginUiState.LoginType>() to serializableNavType<LoginUiState.LoginType>(appJson)
        )
    }
}
