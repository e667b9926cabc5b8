/*
 * ComposableContentLambda is a function object whose type field picks one of five bodies, casting
 * receiver and content to what that body needs. The two-argument invoke, used by compiled
 * composable calls, forwards to the no-argument composable invoke. Types 0 to 3 render the
 * account, player, subscription and web view screens. Every other type wraps arbitrary content in
 * MaterialTheme, with typography from typographyFor. That function picks one of two size sets by
 * the width of a BoxWithConstraintsScope. A type paired with the wrong receiver or content throws
 * ClassCastException during composition.
 */
package app.account

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playback.PlayerScreen
import app.ui.components.PlayerViewModel
import app.navigation.ScreenCallback
import app.subscription.ChoseSubscription
import app.subscription.SubscriptionUiState
import app.theme.schemes.SchemeDefaults.buttonColors as AppColorScheme
import app.theme.AppFontFamily
import app.webview.PageLoadListener
import app.webview.WebViewContent
import app.webview.WebViewViewModel
import app.screens.YouActionAdapter

// Composable content blocks, chosen by type, over a captured receiver and callback.
class ComposableContentLambda(
    private val receiver: Any?,
    private val content: Function<*>,
    private val type: Int,
) : (Any?, Any?) -> Any? {
    /** The compiled form a composable lambda calls it in (composer and changed flags): the content, on the running composer. */
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke()

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any value outside 0 to 3, negatives included, takes the theme branch; for example, type
        // 7 with a BoxWithConstraintsScope receiver renders themed content.
        when (type) {
            0 -> {
                // Every screen call here passes null as its first argument; the receiver is the
                // adapter, and content is the screen callback.
                AccountContent(null, receiver as YouActionAdapter, content as ScreenCallback)
            }
            1 -> {
                val viewModel = receiver as PlayerViewModel
                // The controls are method references, so each player event goes straight to the
                // view model, while the state is read once per composition through getState().
                PlayerScreen(
                    null,
                    viewModel.getState(),
                    viewModel::seekTo,
                    viewModel::play,
                    viewModel::pause,
                    viewModel::rewind,
                    viewModel::forward,
                    content as ScreenCallback,
                    viewModel::onBottomSheetStateChanged,
                )
            }
            2 -> {
                // Here content is a one-argument callback rather than a ScreenCallback, so the
                // cast differs from the other branches.
                ChoseSubscription(null, receiver as SubscriptionUiState, content as (Any?) -> Unit)
            }
            3 -> {
                val viewModel = receiver as WebViewViewModel
                // The page listener routes the start and end of a page load to showLoading and
                // hideLoading on the same view model.
                WebViewContent(
                    null,
                    PageLoadListener(viewModel::showLoading, viewModel::hideLoading),
                    viewModel.uiState,
                    content as ScreenCallback,
                )
            }
            else -> {
                // The receiver must be a BoxWithConstraintsScope and the content a parameterless
                // composable, or the casts below throw.
                MaterialTheme(
                    colorScheme = AppColorScheme,
                    typography = typographyFor(receiver as BoxWithConstraintsScope),
                    content = content as @Composable () -> Unit,
                )
            }
        }
    }
}

// Narrow screens (below 360dp) get smaller text sizes.
fun typographyFor(boxWithConstraintsScope: BoxWithConstraintsScope): Typography {
    // The width limit is strict: a maxWidth of 320dp counts as compact, but exactly 360dp does
    // not.
    val compact = boxWithConstraintsScope.maxWidth < 360.dp
    val fontFamily = AppFontFamily
    return if (compact) {
        // Each compact size is the regular size minus 3sp (32 to 29, 16 to 13, 12 to 9), and every
        // line height stays the same in both sets.
        Typography(
            headlineLarge = TextStyle(fontSize = 29.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 34.sp),
            headlineMedium = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 28.sp),
            bodyLarge = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.v, fontFamily = fontFamily, lineHeight = 21.sp),
            bodySmall = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.v, fontFamily = fontFamily, lineHeight = 16.sp),
            labelLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 34.sp),
            labelMedium = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 28.sp),
            labelSmall = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 18.sp),
        )
    } else {
        Typography(
            headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 34.sp),
            headlineMedium = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 28.sp),
            bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.v, fontFamily = fontFamily, lineHeight = 21.sp),
            bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.v, fontFamily = fontFamily, lineHeight = 16.sp),
            labelLarge = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 34.sp),
            labelMedium = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 28.sp),
            labelSmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.w, fontFamily = fontFamily, lineHeight = 18.sp),
        )
    }
}
