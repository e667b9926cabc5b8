/*
 * Keeps web view screen state as Compose state, seeded from the web_view route's URL with loading
 * on. Each load callback replaces the state with a copy that flips only the loading flag.
 */
package app.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute

class WebViewViewModel(
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  private val _uiState: MutableState<WebViewUiState>
  val uiState: State<WebViewUiState>
    get() = _uiState

  init {
    // toRoute decodes the saved navigation arguments into the WebViewScreen route.
    val url = savedStateHandle.toRoute<WebViewScreen>().url

    _uiState = mutableStateOf(
      WebViewUiState(
        url = url,
        isLoading = true
      )
    )
  }

  /** The page's load callbacks: started shows the loading state, finished hides it. */
  fun showLoading() { _uiState.value = _uiState.value.copy(isLoading = true) }

  fun hideLoading() { _uiState.value = _uiState.value.copy(isLoading = false) }
}
