// Made-up name (app.ui.ScreenCallback) of Kotlin's Function0, an interface over it as functions.ClickCallback is.
package app.ui

interface ScreenCallback : () -> Any?
