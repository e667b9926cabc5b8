/*
 * Immutable value for one answer option: an id, a name and a selected flag, all compared in
 * equality.
 */
package app.learning

data class Answer(
    val id: Int,
    val name: String,
    val selected: Boolean
)
