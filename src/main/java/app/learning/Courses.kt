/*
 * A CourseSection with a title, a subtitle and a Course list; items returns that same list, not a
 * copy.
 */
package app.learning

data class Courses(
    val subtitle: String,
    override val title: String,
    val courses: List<Course>
) : CourseSection {
    val items: List<Course> get() = courses
}
