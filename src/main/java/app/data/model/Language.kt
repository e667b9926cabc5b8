/*
 * Wraps one locale code as a NameSource, encoded by UpdateUserDataRequestLanguageSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = UpdateUserDataRequestLanguageSerializer::class)
internal data class Language(
    val localeCode: String
) : NameSource
