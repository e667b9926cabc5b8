/*
 * The web page destination and its body. WebViewContent stacks a back control, the page from
 * PageContent and, while loading, a spinner below them.
 */
package app.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent3
import app.ui.components.BackControl

/** The web page destination: the route's URL with its loading state (the first commit's web_view_screen body). */
@Composable
fun WebViewScreen(onBack: () -> Unit) {
    // Builds ScreenContent3 with kind 5 and onBack, then calls it with nulls, the current composer
    // and changed 0.
    ScreenContent3(5, onBack)(null, null, currentComposer, 0)
}

/** The page with its loading state; [pageLoadListener] is the page's client that reports the load. */
@Composable
fun WebViewContent(modifier: Modifier?, pageLoadListener: PageLoadListener, uiState: State<WebViewUiState>, onBack: () -> Unit) {
    // Reading value here makes this composable recompose whenever the State holds a new uiState.
    val state = uiState.value
    Column(modifier ?: Modifier) {
        BackControl(onBack)
        LessonListComposables.PageContent(Modifier, pageLoadListener, state.url, currentComposer, 0)
        if (state.isLoading) CircularProgressIndicator()
    }
}
