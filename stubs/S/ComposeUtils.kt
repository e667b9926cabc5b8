// Made-up name (S.ComposeUtils) of Jetpack Compose runtime's top-level functions, joined to runtime.ComposeUtils.
package S

typealias ComposeUtils = runtime.ComposeUtils
