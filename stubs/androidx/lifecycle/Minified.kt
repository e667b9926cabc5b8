// Minified names (package androidx.lifecycle) of the lifecycle classes, joined to the stand-ins beside it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

typealias s_2 = LifecycleOwner
typealias r_2 = LifecycleObserver
typealias V_2 = ViewModel
typealias M_2 = SavedStateHandle

/** The view model facade: k is viewModelScope. */
object P_2 {
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
typealias i_2 = HasDefaultViewModelProviderFactory

/** Minified name of ViewModelStoreOwner. */
typealias b0_2 = ViewModelStoreOwner
