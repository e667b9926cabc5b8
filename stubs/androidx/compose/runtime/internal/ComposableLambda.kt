// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.internal): composable lambdas, run in a restart group of their key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A composable lambda: [block] takes its arguments, then the composer and the changed flags. */
open class ComposableLambda(val key: Int, block: Any?, val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, B7.f_2, B7.g_2 {

    var block: Any? = block
        private set

    fun update(block: Any?) {
        // A changed block invalidates no scope here, unlike Compose, where a tracked lambda given
        // a new block invalidates its scope.
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Any?, call: (Composer) -> Any?): Any? {
        val c = composer as Composer
        c.startRestartGroup(key)
        val result = call(c)
        // Whatever endRestartGroup returns is dropped, unlike Compose, whose composable lambda
        // gives that scope an update lambda so the group can restart on its own.
        c.endRestartGroup()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        run(composer) { (block as (Any?, Any?) -> Any?)(it, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        run(composer) { (block as (Any?, Any?, Any?) -> Any?)(p1, it, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        run(composer) { (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, it, changed) }

    /** Minified name of the one-argument invoke. */
    fun a(p1: Any?, composer: Any?, changed: Int): Any? = invoke(p1, composer, changed)

    /** Made-up name of the one-argument invoke. */
    fun render(p1: Any?, composer: Any?, changed: Int): Any? = invoke(p1, composer, changed)
    /** The invokes under the minified names of Function3 and Function4 (B7.f_2, B7.g_2). */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
    override fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
}

/** A composable lambda remembered in the current group, its block refreshed on each composition. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    (composer.cache(false) { a0.a_2(key, block, tracked) } as ComposableLambda).also { it.update(block) }

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = a0.a_2(key, block, tracked)

/** The source-level form: remembered through the running composer. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    rememberComposableLambda(key, tracked, block, currentComposer)
