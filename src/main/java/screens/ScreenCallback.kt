// Made-up name (screens.ScreenCallback) of app.ui.ScreenCallback (Kotlin's Function0), which it joins: the login form's back.
package screens

/**
 * Adds no members beyond those of app.ui.ScreenCallback.
 */
interface ScreenCallback : app.ui.ScreenCallback
