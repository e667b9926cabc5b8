// Made-up name (app.subscription.StringResources) of Jetpack Compose ui's stringResource in its compiled form.
package app.subscription

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringOf(id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id)
}
