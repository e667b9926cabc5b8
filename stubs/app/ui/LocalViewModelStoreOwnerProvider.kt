// Made-up name (app.ui.LocalViewModelStoreOwnerProvider) of lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current, joined to O1.b_2.a.
package app.ui

import androidx.compose.runtime.Composer

object LocalViewModelStoreOwnerProvider {
    fun current(composer: Composer) = O1.b_2.a(composer)
}
