/*
 * Sealed root of the change parameters; each subtype carries the otpToken that LoginViewModel
 * seeds its state from.
 */
package app.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.iamviva.app.ui.feature.account.UserDataChangeParam")
sealed interface UserDataChangeParam {
    val otpToken: String
}

typealias AccountLabel = UserDataChangeParam
