/*
 * Picks the third-party account service used for sign-in.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Third-party sign-in provider; names as EnumDescriptorSupplier id 1 gives them.
 */
@Serializable
@SerialName("com.iamviva.app.data.model.ThirdPartyProvider")
enum class LoginProvider {
    /**
     * Values are encoded as lowercase strings, and the enum's serial name is ThirdPartyProvider,
     * not LoginProvider.
     */
    @SerialName("google")
    GOOGLE,

    @SerialName("apple")
    APPLE,
}
