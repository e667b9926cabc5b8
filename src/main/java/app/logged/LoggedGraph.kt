/*
 * A serializable route object for the signed-in graph, plus a NavController extension navigating
 * to it.
 */
package app.logged

import androidx.navigation.NavController
import kotlinx.serialization.Serializable

// The graph of the signed-in screens; it opens on Home.
@Serializable
data object LoggedGraph

fun NavController.navigateToLoggedGraph() = navigate(LoggedGraph)
