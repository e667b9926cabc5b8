/*
 * Request body that carries a single email string and uses its own custom serializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ByEmailRequestSerializer::class)
data class ByEmailRequest(
    val email: String
)
