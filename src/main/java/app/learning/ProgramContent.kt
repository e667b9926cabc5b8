package app.learning

/**
 * What the You tab lists: the custom program, the added programs and the added courses.
 */
data class ProgramContent(
    val customProgram: CustomProgram,
    val programs: List<Program>,
    val courses: List<CourseWithSubscriptionCourseId>,
)
