// Made-up name (S.ComposeHost) of Jetpack Compose runtime's Composer, joined to it.
package S

typealias ComposeHost = androidx.compose.runtime.Composer
