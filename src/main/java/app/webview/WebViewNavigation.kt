/*
 * navigateToVivaWebView pushes the WebViewScreen route built from url.
 */
package app.webview

import androidx.navigation.NavController

typealias WebViewRoute = WebViewScreen

fun NavController.navigateToVivaWebView(url: String) = navigate(WebViewScreen(url))
