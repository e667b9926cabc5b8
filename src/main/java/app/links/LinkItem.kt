package app.links

// A link's action: opens the screen it names.
typealias LinkItem = () -> Any?
