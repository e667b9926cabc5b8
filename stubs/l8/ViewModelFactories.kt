// Minified name (package l8) of the view-model factory lookup for a store owner in composition.
package l8

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object l_2 {
    /** The owner's default factory, or null when it has none. */
    @JvmStatic
    fun l(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}
