package app.screens

/** A You tab action, handed the program or course it acts on. */
typealias ScreenCallback = (Any?) -> Any?
