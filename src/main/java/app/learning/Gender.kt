/*
 * valueOf needs the exact case: Male and Female, but UNDEFINED.
 */
package app.learning

/**
 * The user's gender as the texts address them; UNDEFINED until known.
 */
enum class Gender {
    Male,
    Female,
    UNDEFINED,
}
