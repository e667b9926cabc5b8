/*
 * Tracks a course's progress in one of four fixed states.
 */
package app.learning

/**
 * Where the user stands in a course.
 */
enum class CourseState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    LOCKED,
}
