/*
 * An immutable state: edits replace it through copy, and inputState turns to ColorKey.Error
 * whenever showError is true, whatever errorKind holds. email is @JvmField, so Java reads it as a
 * field and the rest through getters.
 */
package app.account

import app.learning.CountryInfo
import app.theme.schemes.ColorKey

/**
 * Holds the account-data edit screen: which field is edited, the entered values and the error shown.
 */
data class ChangeUserDataUiState(
    val option: ChangeUserDataParam,
    val countryInfo: CountryInfo,
    val phoneNumber: String,
    @JvmField val email: String,
    val name: String,
    val language: Language,
    val showCountrySelector: Boolean,
    val errorKind: UpdateErrorKind,
    val showError: Boolean,
    val loading: Boolean
) {
    /** The field's colour state: the error colour while an error shows. */
    val inputState get() = if (showError) ColorKey.Error else ColorKey.Enable

    /** The field's label, after the option edited. */
    val primaryLabel get() = option
}

/** Why a change failed: any error, or the server refusing the update (422). */
enum class UpdateErrorKind { DEFAULT, CANNOT_UPDATE }

/** The app's languages, with the locale code the server keeps. */
enum class Language(val code: String) {
    ES_ES("es-ES"),
    EN_US("en-US");

    companion object {
        /**
         * all is entries in declaration order, so index 0 is ES_ES.
         */
        val all = entries
    }
}
