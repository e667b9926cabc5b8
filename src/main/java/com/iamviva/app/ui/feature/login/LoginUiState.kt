package com.iamviva.app.ui.feature.login

import app.learning.CountryInfo
import kotlinx.serialization.Serializable

/**
 * The login form: email or phone, what is typed, the chosen country, its picker, and the error,
 * loading and code-sent flags.
 */
data class LoginUiState(
    val loginType: LoginType,
    val email: String,
    val phone: String,
    val countryInfo: CountryInfo,
    val isCodeAreaSelectorVisible: Boolean,
    val showError: Boolean,
    val loading: Boolean,
    val isSuccess: Boolean
) : app.login.LoginScreenState {
    /** The way the login screen asks for the user's address. */
    @Serializable
    enum class LoginType { Email, PhoneNumber }
}
