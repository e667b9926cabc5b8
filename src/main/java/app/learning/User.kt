/*
 * Profile fields for one user; gender is a Gender value and every other field is a string.
 */
package app.learning

data class User(
    val name: String,
    val email: String,
    val phone: String,
    val gender: Gender,
    val locale: String
)
