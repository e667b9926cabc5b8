package app.navigation

// A navigation callback: hands on the item or page address it is called with.
typealias NavigationAction = (String) -> Any?
