// Made-up name (model.ContentItem) of the app's lesson, app.learning.Lesson (locked and playing flags), joined to it.
package model

typealias ContentItem = app.learning.Lesson
