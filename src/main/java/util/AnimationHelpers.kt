/*
 * Divides position by duration, e.g. 30000 of 120000 gives 0.25.
 */
package util

object AnimationHelpers {
    /** How far [position] stands in [duration], as the player's progress. */
    fun fraction(position: Long, duration: Long): Float = position.toFloat() / duration
}
