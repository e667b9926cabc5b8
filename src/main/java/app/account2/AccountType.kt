package app.account2

// Which kind of address a change of user data is confirmed for.
enum class AccountType { EMAIL, PHONE }
