/*
 * A CourseSection with a title, a subtitle and a Lesson list; items returns that same list, not a
 * copy.
 */
package app.learning

data class Lessons(
    val subtitle: String,
    override val title: String,
    val lessons: List<Lesson>
) : CourseSection {
    val items: List<Lesson> get() = lessons
}
