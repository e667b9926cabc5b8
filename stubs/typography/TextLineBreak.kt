// Made-up name (typography.TextLineBreak) of Jetpack Compose text's LineBreak.Paragraph.
package typography

val TextLineBreak = androidx.compose.ui.text.style.LineBreak.Paragraph
