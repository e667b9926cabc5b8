/*
 * Replaces WebView's setWebViewClient under Robolectric: the client is stored through the
 * superclass, then the callbacks of a successful page load run on it at once.
 */
package com.iamviva.app

import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

// The device's web engine, for the tests and the launcher (robolectric.properties): each web view's page loads finish, telling its client.
@Implements(WebView::class)
class FinishingWebView : ShadowWebView() {
    @Implementation
    override fun setWebViewClient(client: WebViewClient?) {
        super.setWebViewClient(client)
        performSuccessfulPageLoadClientCallbacks()
    }
}
