// Minified names (package b0) of Jetpack Compose runtime-saveable's rememberSaveable parts: the saver, the auto
// saver, the state registry and its composition local, and the holder that keeps a value registered under its key.
package b0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.staticCompositionLocalOf

typealias m_2 = Saver<Any?, Any>

/** The auto saver: values are saved as they are. */
object n_2 {
    @JvmField val a: m_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>(save = { it }, restore = { it })
}

/** SaveableStateRegistry: d consumes the value restored for a key; providers give the values to save. */
interface j_2 {
    fun canBeSaved(value: Any): Boolean

    fun d(key: String): Any?

    fun registerProvider(key: String, valueProvider: () -> Any?): Entry

    fun interface Entry {
        fun unregister()
    }
}

/** LocalSaveableStateRegistry; none unless one is provided. */
object l_2 {
    @JvmField val a: ProvidableCompositionLocal<j_2?> = staticCompositionLocalOf { null }
}

/** SaveableHolder: the remembered value (w) and its inputs (x), registered with the registry under key. */
class b_2(
    private var saver: m_2,
    private var registry: j_2?,
    private var key: String,
    @JvmField var w: Any?,
    @JvmField var x: Array<Any?>
) : SaverScope, RememberObserver {
    private var entry: j_2.Entry? = null
    private val valueProvider = { with(saver) { save(w) } }

    fun update(saver: m_2, registry: j_2?, key: String, value: Any?, inputs: Array<Any?>) {
        var entryIsOutdated = false
        if (this.registry !== registry) {
            this.registry = registry
            entryIsOutdated = true
        }
        if (this.key != key) {
            this.key = key
            entryIsOutdated = true
        }
        this.saver = saver
        this.w = value
        this.x = inputs
        if (entry != null && entryIsOutdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        // Registers at once; Compose first checks the registry can save the provided value and
        // throws if it cannot.
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}

/** The side effect that brings the holder up to date after each composition. */
class a_2(
    private val holder: b_2,
    private val saver: m_2,
    private val registry: j_2?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
