// Made-up name (navigation.ScreenCallback) of app.ui.ScreenCallback (Kotlin's Function0), which it joins.
package navigation

/**
 * Adds no members of its own beyond those of app.ui.ScreenCallback.
 */
interface ScreenCallback : app.ui.ScreenCallback
