package courses

/** A lesson as a list row shows it, under a made-up name. */
typealias LessonInfo = app.learning.Lesson
