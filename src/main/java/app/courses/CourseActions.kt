package app.courses

/** What a course row offers besides opening it. */
interface CourseActions
