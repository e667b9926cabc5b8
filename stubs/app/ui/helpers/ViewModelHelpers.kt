// Made-up name (app.ui.helpers.ViewModelHelpers) of lifecycle-viewmodel-compose's viewModel() in its compiled form, joined to N6.f_2.v.
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelHelpers {
    @JvmStatic
    fun <T : ViewModel> viewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T =
        N6.f_2.v(modelClass, owner, factory, extras, composer)
}
