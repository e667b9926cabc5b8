/*
 * Holds helpers for the activity tests. One finds the click handler for a visible label in the
 * activity's composition. The other replaces the activity's content with the signed-in graph and
 * returns its controller once the graph has settled.
 */
package com.iamviva.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.AppNavigation
import app.logged.LoggedGraph
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The click handler that shows [text] on the activity's screen, or holds a node that shows it, as a finger finds it.
fun ComponentActivity.clickableShowing(text: String): ClickableElement {
    fun LayoutNode.shows() = modifier.elements.any { it is TextElement && it.text == text }
    return composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
        .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull()?.takeIf { node.shows() || node.children.any { it.shows() } } }
}

// The app's signed-in graph on the activity, as the start leads on to it after sign-in, shown once its first screen settles; its controller.
fun ComponentActivity.showLoggedGraph(): NavHostController {
    lateinit var navController: NavHostController
    setContent {
        navController = rememberNavController()
        NavHost(navController, LoggedGraph) { AppNavigation(navController, 1)(this) }
    }
    // Forty 50 ms looper slices, each with a 20 ms sleep, let the first screen settle before the
    // controller is used.
    repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    return navController
}
