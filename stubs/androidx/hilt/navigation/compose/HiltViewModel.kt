// Stand-in for hilt-navigation-compose's hiltViewModel(): a view model of the composition's store owner, made by
// the app's graph (Hilt's factory, i7.f_2) over the owner's default factory.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.iamviva.app.VivaApp

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM {
    val app = LocalContext.current.applicationContext as VivaApp
    val fallback = (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    return viewModel(viewModelStoreOwner, key, i7.f_2(app.component, fallback))
}
