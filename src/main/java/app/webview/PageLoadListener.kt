/*
 * A WebViewClient that runs the default handling, logs page start and finish under the "APP" tag,
 * then calls the matching supplied callback.
 */
package app.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class PageLoadListener(
  val onPageStarted: () -> Unit,
  val onPageFinished: () -> Unit
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    Log.d("APP", "onPageFinished")
    onPageFinished.invoke()
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    Log.d("APP", "onPageStarted")
    onPageStarted.invoke()
  }
}
