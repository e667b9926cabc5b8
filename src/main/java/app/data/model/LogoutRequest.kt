/*
 * Serializable request holding a single token string under the JSON key token.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.iamviva.app.data.model.LogoutRequest")
data class LogoutRequest(val token: String) {
  companion object
}
