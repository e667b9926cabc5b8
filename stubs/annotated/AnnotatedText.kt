// Made-up name (annotated.AnnotatedText) of Jetpack Compose ui's AnnotatedString.
package annotated

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
