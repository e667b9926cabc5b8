/*
 * Failure variant of State, holding a message that its toString prints.
 */
package app.playback

internal data class ErrorState(val message: String) : State {
    override fun toString(): String = "Error(message=$message)"
}
