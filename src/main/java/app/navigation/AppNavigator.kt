package app.navigation

// A screen's way on (ActionLambda kind 19 runs it as its ScreenCallback).
typealias AppNavigator = ScreenCallback
