/*
 * Request body that carries a single phone string, which ByPhoneRequestSerializer encodes and
 * decodes.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ByPhoneRequestSerializer::class)
data class ByPhoneRequest(
    val phone: String
)
