/*
 * Composable home destination that passes its navigation callbacks into the HomeViewModel, reports
 * lifecycle events to a handler, and draws the home screen with the view model's bottom sheet over
 * it. The callback fields are reassigned on every composition, so the view model always holds the
 * instances from the latest call; DelayedCallbackJob, for example, reads onBottomSheetDismiss
 * later.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.home.content.HomeContent
import app.ui.DispatchLambda
import app.ui.HomeComposables
import theme.colorsByName
import app.effects.LifecycleEffects
import android.support.v4.media.session.screen
import app.ui.sheet.AppBottomSheet
import com.iamviva.app.ui.theme.ColorName

/**
 * Home destination: hands the navigation callbacks to the [HomeViewModel], observes the lifecycle
 * and shows the home screen together with the view model's bottom sheet.
 */
class HomeNavigation(
    val onNavigateToSubscription: (Int?) -> Unit,
    val onNavigateToDiscover: () -> Unit,
    val onAction: (Any?) -> Unit,
    val onSelect: () -> Unit,
    val onRetry: (Any?) -> Unit,
    val onBack: (Any?) -> Unit,
    val onHelp: (Any?) -> Unit,
    val onClose: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentPadding: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val context = LocalContext.current
        // Obtained through Hilt from the current ViewModelStoreOwner, so it survives
        // recomposition.
        val viewModel: HomeViewModel = hiltViewModel()
        // A fresh controller remembered here, separate from whatever controller hosts this
        // destination; it is used only by HomeContent.
        val navController = rememberNavController()
        // Rebuilt only when the discover callback instance changes.
        val subscriptionAction = remember(onNavigateToDiscover) { NavigateAction(onNavigateToDiscover, 0) }
        viewModel.selectedLessonAction = subscriptionAction
        viewModel.onBottomSheetDismiss = onNavigateToSubscription
        viewModel.selectedTabAction = onAction

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on view model and context, so the lifecycle effect keeps the same handler across
        // recompositions.
        val lifecycleHandler = remember(viewModel, context) { DispatchLambda(viewModel, 2, context) }
        LifecycleEffects.OnLifecycleEvent(lifecycleOwner, lifecycleHandler, currentComposer, 0)

        screen(
            "home_screen",
            HomeContent(viewModel, navController, onSelect, onRetry, onBack, onHelp, onClose, onNavigateToDiscover)
        )

        // Visibility is read from the view model's state on each composition, and the remembered
        // dismiss action reports dismissal back to the same view model.
        AppBottomSheet(
            contentPadding = PaddingValues(24.dp),
            containerColor = colorsByName.getValue(ColorName.WarmBlack),
            isVisible = viewModel.getBottomSheetUiState().isVisible,
            onDismissRequest = remember(viewModel) { BottomSheetDismissAction(viewModel, 0) },
            content = HomeComposables(5, viewModel)
        )
    }
}
