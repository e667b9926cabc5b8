// Stand-in for AndroidX activity-compose (androidx.activity.compose): setContent, the back-dispatcher local and result launchers.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOnBackPressedDispatcherOwner {
    private val local = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    /**
     * Only a provided owner is returned here, while activity-compose falls back to an owner found
     * from LocalContext.
     */
    val current: OnBackPressedDispatcherOwner?
        @Composable get() = local.current

    infix fun provides(owner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> = local provides owner
}

/** Composes [content] for this activity, with the activity as context, lifecycle, view model and back owner. */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val activity = this
    // Nothing is attached to the window here, while activity-compose's setContent sets a
    // ComposeView as the content view.
    val composition = composition ?: Composition(Recomposer()).also { composition = it }
    composition.setContent {
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalConfiguration provides activity.resources.configuration,
            LocalView provides activity.window.decorView,
            LocalLifecycleOwner provides activity,
            LocalViewModelStoreOwner provides activity,
            LocalOnBackPressedDispatcherOwner provides activity,
            androidx.compose.ui.platform.LocalUriHandler provides androidx.compose.ui.platform.AndroidUriHandler(activity),
            content = content
        )
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ActivityResultLauncher<I> {
    val currentOnResult = rememberUpdatedState(onResult)
    val activity = LocalContext.current as ComponentActivity
    // The launcher is never unregistered here, while activity-compose unregisters it when it
    // leaves the composition.
    return remember(contract) { activity.registerForActivityResult(contract) { currentOnResult.value(it) } }
}
