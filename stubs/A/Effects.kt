// Minified names (package A) of compiled Compose disposable-effect bodies: kind picks the work, onDispose undoes it.
package A

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/** Kind 2: a lazy layout's pinnable item; once disposed, its pins are released. */
class E_2(val kind: Int, val item: B.E_2) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { item.onDisposed() }
}

/** Kind 13: registers the back callback with the dispatcher for the lifecycle owner, removed on dispose. */
class u_2(
    val dispatcher: OnBackPressedDispatcher,
    val owner: LifecycleOwner,
    val callback: androidx.activity.OnBackPressedCallback,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(owner, callback)
        return scope.onDispose { callback.remove() }
    }
}
