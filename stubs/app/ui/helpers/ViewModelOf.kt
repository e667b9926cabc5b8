// Made-up name (app.ui.helpers.viewModelOf) of lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras), joined to N6.f_2.v.
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun <T : ViewModel> viewModelOf(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T =
    N6.f_2.v(modelClass, owner, factory, extras, composer)
