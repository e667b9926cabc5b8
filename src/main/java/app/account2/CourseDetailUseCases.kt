package app.account2

import app.billing.CourseRepository

/**
 * Holder that exposes the course repository for course detail.
 */
class CourseDetailUseCases(
    val courseRepository: CourseRepository
)
