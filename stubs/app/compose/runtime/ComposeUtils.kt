// Made-up name (app.compose.runtime.ComposeUtils) of Jetpack Compose runtime's top-level functions, joined to runtime.ComposeUtils.
package app.compose.runtime

typealias ComposeUtils = runtime.ComposeUtils
