/*
 * Serializable navigation route named "web_view", carrying the URL to open.
 */
package app.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("web_view")
data class WebViewScreen(
  val url: String
)
