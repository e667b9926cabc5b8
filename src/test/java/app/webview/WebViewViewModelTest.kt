package app.webview

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    @Test
    fun pageOpensWithItsUrlAndLoadingUntilTheListenerReportsItFinished() {
        val controller = NavHostController()
        controller.graph = NavGraph("root", null).also { NavGraphBuilder(it).composable<WebViewScreen> {} }
        controller.navigate(WebViewScreen("https://www.example.com/terms?lang=en"))
        val viewModel = WebViewViewModel(controller.currentBackStackEntry!!.savedStateHandle)
        assertEquals(WebViewUiState("https://www.example.com/terms?lang=en", true), viewModel.uiState.value)
        var finished = false
        PageLoadListener({}, { finished = true }).onPageFinished(null, null)
        assertEquals(true, finished)
    }
}
