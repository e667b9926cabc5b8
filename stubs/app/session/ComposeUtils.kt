// Made-up name (app.session.ComposeUtils) of Jetpack Compose runtime's top-level functions, joined to runtime.ComposeUtils.
package app.session

typealias ComposeUtils = runtime.ComposeUtils
