package app.account2

// What a person signs in with: an email or a phone number.
sealed interface Credential
