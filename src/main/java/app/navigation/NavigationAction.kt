package app.navigation

// A navigation callback (the function type of app.screens.YouActionAdapter): hands on the item or page address it is called with.
typealias NavigationAction = (Any?) -> Any?
