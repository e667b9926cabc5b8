// Made-up name (compose.ComposeUtils) of Jetpack Compose runtime's top-level functions, joined to runtime.ComposeUtils.
package compose

typealias ComposeUtils = runtime.ComposeUtils
