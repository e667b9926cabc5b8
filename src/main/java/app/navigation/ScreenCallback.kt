package app.navigation

// A screen's navigation action.
typealias ScreenCallback = () -> Unit
