package app.navigation

// A screen's way on to the item it is handed (a lesson's session, a course, a link).
typealias NavigationAction = (Any?) -> Any?
