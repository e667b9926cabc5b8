// Minified name (package O1) of lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current.
package O1

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** The view model store owner of the running composition, or null. */
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
