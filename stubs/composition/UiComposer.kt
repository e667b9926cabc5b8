// Made-up name of Jetpack Compose runtime's Composer, joined to androidx.compose.runtime.Composer.
package composition

typealias UiComposer = androidx.compose.runtime.Composer
