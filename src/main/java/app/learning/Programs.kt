/*
 * A CourseSection with a title, a subtitle and a Program list; items returns that same list, not a
 * copy.
 */
package app.learning

data class Programs(
    val subtitle: String,
    override val title: String,
    val programs: List<Program>
) : CourseSection {
    val items: List<Program> get() = programs
}
