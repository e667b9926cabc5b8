// Made-up name (textlayout.ClickCallbackHolder) of Jetpack Compose ui text's TextAlign, as the compiled Text calls build it.
package textlayout

typealias ClickCallbackHolder = androidx.compose.ui.text.style.TextAlign
