/*
 * Aliases only; each name resolves to its app.learning type at compile time.
 */
package lessons

// Other names of the quiz question states and the lesson rating.
typealias LessonItem = app.learning.LessonState
typealias BreakItem = app.learning.LessonDetailState
typealias Rating = app.learning.LessonRating
