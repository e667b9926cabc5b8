/*
 * Lets Discover treat its different sections alike, needing only a title.
 */
package app.learning

/**
 * A titled section of Discover: Courses, Lessons or Programs.
 */
interface CourseSection {
    val title: String
}
