// Made-up name (app.ui.dispatch.ComposeUtils) of Jetpack Compose runtime's top-level functions, joined to runtime.ComposeUtils.
package app.ui.dispatch

typealias ComposeUtils = runtime.ComposeUtils
