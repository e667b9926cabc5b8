/*
 * One feedback message with its id, relative-time text and country code.
 */
package app.learning

data class Feedback(
    val id: Int,
    val message: String,
    val timeAgo: String,
    val countryCode: String,
)
