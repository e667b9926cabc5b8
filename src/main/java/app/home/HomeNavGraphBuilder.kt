/*
 * Registers the Today, Discover and You destinations on a navigation graph, each with deep links
 * under one base path, and passes the shared padding and navigation callbacks into their screens.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.lifecycle.viewmodel.compose.viewModel
import app.discover.discoverComposable
import app.discover.DiscoverRoute
import app.screens.YouViewModel
import app.ui.components.ObserveLifecycle
import app.you.YouRoute
import app.today.TodayRoute
import app.today.TodayScreen

fun NavGraphBuilder.homeNavGraph(
    paddingValues: PaddingValues,
    onShowHomeDrawer: (Any?) -> Unit,
    onNavigate: (Any?) -> Unit,
    navigateToSubscribe: () -> Unit,
    onOpenContent: (Any?) -> Unit,
    onShowMoreModal: () -> Unit,
    showHomeBottomSheet: (HomeBottomSheetImpl) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    composable<TodayRoute>(
        deepLinks = listOf(navDeepLink<TodayRoute>(basePath = "https://www.deeplink.example/app/today"))
    ) {
        TodayScreen(paddingValues, onShowHomeDrawer)
    }
    composable<DiscoverRoute>(
        deepLinks = listOf("discover", "discover/sessions/{lessonId}").flatMap { route ->
            listOf(navDeepLink<DiscoverRoute>(basePath = "https://www.deeplink.example/app/$route"))
        }
    ) {
        discoverComposable(onNavigate, paddingValues, onOpenContent, onShowHomeDrawer, navigateToSubscribe)(this, it)
    }
    composable<YouRoute>(
        deepLinks = listOf("you", "you/program").flatMap { route ->
            listOf(navDeepLink<YouRoute>(basePath = "https://www.deeplink.example/app/$route"))
        }
    ) {
        // The view model comes from this destination's owner, so it outlives recomposition;
        // onProgramOpened is reassigned on every recomposition, so it always holds the latest
        // onOpenContent.
        val viewModel = viewModel<YouViewModel>()
        ObserveLifecycle(viewModel)
        viewModel.onProgramOpened = onOpenContent
        YouTabContent(
            paddingValues, viewModel, onShowMoreModal,
            onOpenContent, showHomeBottomSheet, dismissBottomSheet, onShowHomeDrawer
        )
    }
}
