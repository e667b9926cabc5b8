package app.webview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel

/** The web page destination: the route's URL with its loading state. */
@Composable
fun WebViewScreen(onBack: () -> Unit) {
    val state = viewModel<WebViewViewModel>().uiState.value
    Column {
        Box(Modifier.semantics { contentDescription = "Back" }.clickable(onClick = onBack))
        Text(state.url)
        if (state.isLoading) CircularProgressIndicator()
    }
}
