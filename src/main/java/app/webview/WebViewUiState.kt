/*
 * Web view screen state: the page URL and whether it is loading.
 */
package app.webview

data class WebViewUiState(
  val url: String,
  val isLoading: Boolean
) {
  override fun toString(): String = "VivaWebViewUiState(url=$url, isLoading=$isLoading)"
}
