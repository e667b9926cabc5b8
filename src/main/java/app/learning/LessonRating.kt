/*
 * Holds a lesson's two possible ratings; there is no neutral value.
 */
package app.learning

/**
 * How the user rated a lesson.
 */
enum class LessonRating {
    GOOD,
    BAD,
}
