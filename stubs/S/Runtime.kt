// Minified names (package S) of Jetpack Compose runtime classes, joined to the stand-in in androidx.compose.runtime.
package S

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias q_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias m_2 = androidx.compose.runtime.Composer.Companion
typealias x_2 = CompositionScopedCoroutineScopeCanceller
typealias Y_2 = androidx.compose.runtime.MutableState<Any?>
typealias S0_2 = State<Any?>
typealias D_2 = State<Any?>

/** Provides a composition local's value; its default comes from the factory it is built with. */
class T0_2(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)

/** The runtime's top-level functions under their minified facade, each in the form its callers use. */
object e_2 {
    @JvmStatic fun Y(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T, V> U(block: T.(V) -> Unit, composer: q_2, value: V) = Updater.set(composer, value, block)

    /** The composition's coroutine scope (rememberCoroutineScope). */
    @JvmStatic
    fun B(composer: q_2): CoroutineScope = inComposition(composer) { rememberCoroutineScope() }

    @JvmStatic
    fun N(value: Any?, policy: SnapshotMutationPolicy<Any?>): Y_2 = mutableStateOf(value, policy)

    @JvmStatic
    fun Q(value: Any?, composer: q_2): State<Any?> = inComposition(composer) { rememberUpdatedState(value) }

    /** LaunchedEffect keyed on [key]. */
    @JvmStatic
    fun f(block: suspend CoroutineScope.() -> Unit, composer: q_2, key: Any?) =
        inComposition(composer) { LaunchedEffect(key, block) }

    @JvmStatic
    fun c(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: q_2) =
        inComposition(composer) { DisposableEffect(key) { effect(this) } }

    @JvmStatic
    fun d(key1: Any?, key2: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: q_2) =
        inComposition(composer) { DisposableEffect(key1, key2) { effect(this) } }

    /** LaunchedEffect with the block in its compiled form: (scope, continuation). */
    @JvmStatic @JvmName("fCompiled")
    fun f(block: (Any?, Any?) -> Any?, composer: q_2, key: Any?) =
        f({ suspendCoroutineUninterceptedOrReturn<Unit> { block(this, it) } }, composer, key)

    /** DisposableEffect with the effect in its compiled form. */
    @JvmStatic @JvmName("cCompiled")
    fun c(key: Any?, effect: (Any?) -> Any?, composer: q_2) =
        c(key, { scope: DisposableEffectScope -> effect(scope) as DisposableEffectResult }, composer)

    @JvmStatic @JvmName("dCompiled")
    fun d(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: q_2) =
        d(key1, key2, { scope: DisposableEffectScope -> effect(scope) as DisposableEffectResult }, composer)

    @JvmStatic
    fun i(effect: () -> Unit, composer: q_2) = inComposition(composer) { SideEffect(effect) }

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (q_2, Int) -> Any?, composer: q_2, changed: Int) =
        inComposition(composer) { CompositionLocalProvider(value) { content(composer, 0) } }

    /** The composer passed is the running one, which the source-level functions reach themselves. */
    private inline fun <R> inComposition(composer: q_2, block: () -> R): R = block()
}

/** The class of Composer.Empty under its minified name; the snapshot mutation policies hang on it: [y] is structural equality. */
open class S_2 {
    companion object {
        @JvmField val y: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
    }
}
