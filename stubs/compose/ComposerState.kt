// Made-up name of Jetpack Compose runtime's Composer, joined to androidx.compose.runtime.Composer.
package compose

typealias ComposerState = androidx.compose.runtime.Composer
