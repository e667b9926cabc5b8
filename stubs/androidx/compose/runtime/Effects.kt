// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): effects run on the composition's coroutine context.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

private class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit
) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job = CoroutineScope(context).launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {}
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.startCallSiteGroup()
    remember(key1) { DisposableEffectImpl(effect) }
    currentComposer.endGroup()
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.startCallSiteGroup()
    remember(key1, key2) { DisposableEffectImpl(effect) }
    currentComposer.endGroup()
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.startCallSiteGroup()
    remember(*keys) { DisposableEffectImpl(effect) }
    currentComposer.endGroup()
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = currentComposer.applyCoroutineContext
    currentComposer.startCallSiteGroup()
    remember(key1) { LaunchedEffectImpl(context, block) }
    currentComposer.endGroup()
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = currentComposer.applyCoroutineContext
    currentComposer.startCallSiteGroup()
    remember(key1, key2) { LaunchedEffectImpl(context, block) }
    currentComposer.endGroup()
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val context = currentComposer.applyCoroutineContext
    currentComposer.startCallSiteGroup()
    remember(*keys) { LaunchedEffectImpl(context, block) }
    currentComposer.endGroup()
}

/** Runs [effect] after every composition that reaches it. */
@Composable
fun SideEffect(effect: () -> Unit) {
    val composer = currentComposer
    composer.startCallSiteGroup()
    composer.rememberedValue()
    composer.updateRememberedValue(object : RememberObserver {
        override fun onRemembered() = effect()
        override fun onForgotten() {}
        override fun onAbandoned() {}
    })
    composer.endGroup()
}

/** Cancels a remembered coroutine scope when its composition forgets it. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel()
    /**
     * Abandoning does nothing here, unlike Compose, where an abandoned canceller also cancels its
     * scope.
     */
    override fun onAbandoned() {}

    /** Minified name of [coroutineScope]. */
    val t: CoroutineScope get() = coroutineScope
}

@Composable
fun rememberCoroutineScope(): CoroutineScope {
    val context = currentComposer.applyCoroutineContext
    return remember { CompositionScopedCoroutineScopeCanceller(CoroutineScope(context + Job(context[Job]))) }.coroutineScope
}
