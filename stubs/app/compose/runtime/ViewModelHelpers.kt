// Made-up name (app.compose.runtime.ViewModelHelpers) of lifecycle-viewmodel-compose's factory lookup for a store owner, joined to l8.l_2.l.
package app.compose.runtime

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelHelpers {
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer) = l8.l_2.l(owner, composer)
}
