/*
 * Lets screen code name app.discover's ScreenState without the full package.
 */
package screen

typealias ScreenState = app.discover.ScreenState
