/*
 * Bundles several home-screen composables behind one class, choosing the body by a type code and
 * casting the untyped data (and, for some codes, the receiver) to what that body needs. Most
 * branches draw UI and return Unit. Code 4 returns a Boolean route match and the else branch
 * returns a Modifier, so callers must cast the result to match the code they passed. The companion
 * function hosts the home tab navigation graph separately from these branches.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.home.HomeBottomSheetImpl
import app.home.homeNavGraph
import app.today.TodayRoute
import app.navigation.ScreenCallback as ScreenActions
import app.home.HomeViewModel as HomeSheetModel
import app.home.NavItem
import app.message.MessageContent
import app.message.MessageState
import app.selection.ResultContentLambda
import app.selection.ResultState
import app.ui.helpers.TransitionLambda
import theme.colorsByName as colorPalette
import com.iamviva.app.ui.theme.ColorName

class HomeComposables(
    val type: Int,
    val data: Any?
) {
    companion object {
        /** Home's tabs over [navController] in [padding]: Today, Discover and You, their ways out handed on. */
        @Composable
        fun showSubscription(
            padding: PaddingValues,
            navController: NavHostController,
            onShowHomeDrawer: (Any?) -> Unit,
            onNavigate: (Any?) -> Unit,
            onOpenContent: (Any?) -> Unit,
            onShowMoreModal: () -> Unit,
            navigateToSubscribe: () -> Unit,
            showHomeBottomSheet: (HomeBottomSheetImpl) -> Unit,
            dismissBottomSheet: () -> Unit
        ) {
            // TodayRoute is the start destination. homeNavGraph gets every callback, but in a
            // different order from the parameter list: navigateToSubscribe comes before
            // onOpenContent.
            NavHost(navController, TodayRoute) {
                homeNavGraph(padding, onShowHomeDrawer, onNavigate, navigateToSubscribe, onOpenContent, onShowMoreModal, showHomeBottomSheet, dismissBottomSheet)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // A wrong data type for the chosen code throws ClassCastException at the cast.
        return when (type) {
            0 -> {
                // background behind a SwipeToDismissBox row
                val swipeState = data as SwipeToDismissBoxState
                // The outer box fills the row and pins its child to the end edge, so the icon area
                // grows inward from that edge.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorPalette.getValue(ColorName.WarmBlack)),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Width follows swipe progress but never drops below 30%: progress 0.1 gives
                    // 0.3 of the width, progress 0.6 gives 0.6.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(swipeState.progress.coerceAtLeast(0.3f))
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon stays centred in the growing area at a fixed 32dp.
                        Image(
                            painter = painterResource(2131165349),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                }
                Unit
            }

            // Reading the state's value during composition makes the icon recompose whenever the
            // expanded flag changes.
            1 -> {
                // trailing icon of a VivaInputField
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = (data as MutableState<Boolean>).value
                )
                Unit
            }

            2 -> {
                val state = data as ResultState
                // The animation runs whenever state.result changes. The key and the per-state
                // content come from the coded lambda objects.
                AnimatedContent(
                    targetState = state.result,
                    contentKey = TransitionLambda(7),
                    label = "AnimationContent",
                    content = ResultContentLambda(0, state)
                )
                Unit
            }

            3 -> {
                // The caller's modifier comes first, so the padding and full width are added after
                // whatever the caller chained.
                val modifier = data as Modifier
                Text(
                    text = stringResource(2131755117),
                    modifier = modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground
                    )
                )
                Unit
            }

            4 -> {
                // whether the current destination belongs to the item's route
                val item = receiver as NavItem
                // Collecting the back stack entry as state recomposes this branch after each
                // navigation. Before any entry exists it is null.
                val entry = (data as NavHostController).currentBackStackEntryAsState().value
                // hierarchy yields the destination and its parent graphs, so a route on a nested
                // graph also matches. A null entry makes the comparison false.
                entry?.destination?.hierarchy?.any { it.hasRoute(item.route) } == true
            }

            // Draws whatever content the current bottom-sheet UI state holds, as read at
            // composition time.
            5 -> {
                (data as HomeSheetModel).getBottomSheetUiState().bottomSheet.content()
                Unit
            }

            6 -> {
                // data must be the screen callback object. It is forwarded to the click action
                // below.
                val actions = data as ScreenActions
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                        .statusBarsPadding()
                ) {
                    // A 40dp image clipped with 50% corners, which makes it circular, sits at the
                    // top end below the status bar inset.
                    Image(
                        painter = painterResource(2131165324),
                        contentDescription = stringResource(2131755251),
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(50))
                            .align(Alignment.TopEnd)
                            .clickable(onClick = { ActionLambda(6, actions)() })
                    )
                }
                Unit
            }

            7 -> {
                val state = data as MessageState
                val isError = state.isError
                // A null message falls back to a string resource; isError is passed through
                // unchanged.
                val message = state.message ?: stringResource(2131755256)
                MessageContent(null, isError, message)
                Unit
            }

            else -> {
                // click handling without indication, used from Modifier.composed
                val modifier = receiver as Modifier
                // remember keeps one interaction source across recompositions. A null indication
                // means clicks show no ripple. The chained Modifier is returned, not Unit.
                modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = data as () -> Unit
                )
            }
        }
    }
}
