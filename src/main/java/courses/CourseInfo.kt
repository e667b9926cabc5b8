package courses

/** A course shown above a list, under a made-up name. */
typealias CourseInfo = app.learning.Course
