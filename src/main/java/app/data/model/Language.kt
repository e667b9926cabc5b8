package app.data.model

import kotlinx.serialization.Serializable

/**
 * Serialized with only localeCode as its single field.
 */
@Serializable
internal data class Language(
    override val localeCode: String
) : NameSource
