// Stand-in for Jetpack Compose material3 (androidx.compose.material3): snackbars, shown one at a time for their duration.
package androidx.compose.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String? get() = null
    val withDismissAction: Boolean get() = false
    val duration: SnackbarDuration get() = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
}

/** The snackbar being shown, until dismissed or its action is taken. */
class SnackbarData(val visuals: SnackbarVisuals, private val result: CompletableDeferred<SnackbarResult>) {
    fun dismiss() {
        result.complete(SnackbarResult.Dismissed)
    }

    fun performAction() {
        result.complete(SnackbarResult.ActionPerformed)
    }
}

class SnackbarHostState {
    private val mutex = Mutex()
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    /** Shows [visuals] once those before it are gone; returns how it went: a short one goes after 4 s, a long one after 10 s. */
    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult = mutex.withLock {
        val result = CompletableDeferred<SnackbarResult>()
        current.value = SnackbarData(visuals, result)
        try {
            val millis = when (visuals.duration) {
                SnackbarDuration.Short -> 4000L
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
            }
            // The timeout runs here, so it holds with no SnackbarHost composed; in material3 the
            // host times the snackbar and dismisses it.
            withTimeoutOrNull(millis) { result.await() } ?: SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }

    /** Minified name of [showSnackbar]. */
    suspend fun a(visuals: SnackbarVisuals): SnackbarResult = showSnackbar(visuals)
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    Box(modifier) {
        // Only the message shows, with no action or dismiss button as material3's Snackbar has.
        hostState.currentSnackbarData?.let { Text(it.visuals.message) }
    }
}
