package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.discover.DiscoverComposable
import app.discover.DiscoverRoute
import app.screens.YouActionAdapter
import app.screens.YouUiState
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
    // The deep link pattern is derived from the route's fields appended to basePath.
    composable<TodayRoute>(
        deepLinks = listOf(navDeepLink<TodayRoute>(basePath = "https://www.deeplink.example/app/today"))
    ) {
        TodayScreen(paddingValues, onShowHomeDrawer)
    }
    // Registers one deep link per path; both the list page and a single lesson under
    // discover/sessions open this destination.
    composable<DiscoverRoute>(
        deepLinks = listOf("discover", "discover/sessions/{lessonId}").flatMap { route ->
            listOf(navDeepLink<DiscoverRoute>(basePath = "https://www.deeplink.example/app/$route"))
        }
    ) {
        DiscoverComposable(onNavigate, paddingValues, onOpenContent, onShowHomeDrawer, navigateToSubscribe)
    }
    // Both you and you/program open the same destination; the path alone does not pick a tab.
    composable<YouUiState>(
        deepLinks = listOf("you", "you/program").flatMap { route ->
            listOf(navDeepLink<YouUiState>(basePath = "https://www.deeplink.example/app/$route"))
        }
    ) {
        YouActionAdapter(
            onOpenContent, paddingValues, onShowMoreModal,
            showHomeBottomSheet, dismissBottomSheet, onShowHomeDrawer
        )
    }
}
