/*
 * Failed-load screen state holding the failure's message text.
 */
package app.discover

data class ErrorState(
    val message: String,
) : ScreenState {
    override fun toString(): String = "Error(message=$message)"
}
