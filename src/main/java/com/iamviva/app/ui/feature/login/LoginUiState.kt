package com.iamviva.app.ui.feature.login

import kotlinx.serialization.Serializable

class LoginUiState {
    /** The way the login screen asks for the user's address. */
    @Serializable
    enum class LoginType { Email, PhoneNumber }
}
