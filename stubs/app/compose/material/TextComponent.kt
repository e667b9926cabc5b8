// Made-up name (app.compose.material.TextComponent) of Jetpack Compose material3's Text in its compiled form, joined to material.TextComponent.
package app.compose.material

typealias TextComponent = material.TextComponent
