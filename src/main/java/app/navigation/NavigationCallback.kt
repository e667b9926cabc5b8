package app.navigation

import app.learning.Course

// A screen's way on to a course it lists.
typealias NavigationCallback = (Course) -> Unit
