package app.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.BackControl

/** The web page destination: the route's URL with its loading state. */
@Composable
fun WebViewScreen(onBack: () -> Unit) {
    val state = viewModel<WebViewViewModel>().uiState.value
    Column {
        BackControl(onBack)
        Text(state.url)
        if (state.isLoading) CircularProgressIndicator()
    }
}
