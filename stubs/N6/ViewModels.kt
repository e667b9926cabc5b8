// Minified names (package N6) of lifecycle-viewmodel-compose's viewModel() and the composition's resources.
package N6

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object f_2 {
    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class. */
    @JvmStatic
    fun <T : ViewModel> v(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer
    ): T {
        // An owner that is no HasDefaultViewModelProviderFactory fails this cast, where the
        // library's viewModel() falls back to a new-instance factory.
        val used = factory ?: (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        return ViewModelProvider(owner.viewModelStore, used, extras)[modelClass]
    }

    /** The resources of the composition's context. */
    @JvmStatic fun r(composer: Composer): Resources = LocalContext.current.resources
}
