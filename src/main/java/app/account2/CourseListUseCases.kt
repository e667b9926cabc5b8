/*
 * Holds the course repository; the variant argument is accepted but unused.
 */
package app.account2

import app.billing.CourseRepository

class CourseListUseCases(
    val courseRepository: CourseRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
)
