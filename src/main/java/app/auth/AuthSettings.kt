package app.auth

/** The sign-in use cases under the name Request.kt uses. */
typealias AuthSettings = app.account2.AuthenticationUseCases
