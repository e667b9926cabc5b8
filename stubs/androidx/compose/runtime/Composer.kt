// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): the composer, its groups and slot table.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

/** One group of the slot table: its remembered slots, its child groups and the node it emits. */
class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: Any? = null
    var scope: RecomposeScopeImpl? = null
}

/** What endRestartGroup hands back: the lambda that composes the group again. */
abstract class ScopeUpdateScope {
    abstract fun updateScope(block: (Composer, Int) -> Unit)
}

class RecomposeScopeImpl(val composer: Composer) : ScopeUpdateScope() {
    /** The restart lambda (minified name `d`): composes the group again with (composer, changed). */
    @JvmField var d: Function2<*, *, *>? = null
    var block: ((Composer, Int) -> Unit)? = null

    /** Made-up name of [d]. */
    var updateBlock: Function2<*, *, *>?
        get() = d
        set(value) {
            d = value
        }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        this.block = block
    }

    /**
     * Recomposes every registered composition whole, unlike the runtime, which recomposes only the
     * invalidated scopes.
     */
    fun invalidate() = composer.recomposer.invalidate()
}

/** Runs one composition: the root content, composed again whenever state it read is written. */
open class Composer(val recomposer: Recomposer) {
    private class Frame(val group: Group, val inserting: Boolean) {
        var child = 0
        var slot = 0
    }

    private val root = Group(0)
    private val frames = ArrayList<Frame>()
    private val scopes = ArrayList<RecomposeScopeImpl>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private var localsStack = ArrayList<CompositionLocalMap>()
    private var locals: CompositionLocalMap = CompositionLocalMap.Empty

    /** True while the group being composed is new. */
    val inserting: Boolean get() = frames.lastOrNull()?.inserting ?: true

    /** Nothing skips here: every group is composed again. */
    val skipping: Boolean get() = false

    /**
     * Always true, so default parameter expressions run on every composition, where the runtime
     * reruns them only when they may have changed.
     */
    val defaultsInvalid: Boolean get() = true

    val compoundKeyHash: Int get() = frames.fold(0) { hash, f -> hash * 31 + f.group.key.hashCode() }

    /** Made-up name of [compoundKeyHash]. */
    val keyHash: Int get() = compoundKeyHash

    val currentCompositionLocalMap: CompositionLocalMap get() = locals

    val applyCoroutineContext: CoroutineContext get() = recomposer.effectContext

    /** The current group's node, or the nearest enclosing one. */
    val currentNode: Any? get() = frames.lastOrNull { it.group.node != null }?.group?.node

    fun compose(content: (Composer, Int) -> Unit) {
        val previous = current.get()
        current.set(this)
        frames.clear()
        frames.add(Frame(root, false).also { it.child = 0 })
        try {
            content(this, 1)
            trimChildren(frames.last())
        } finally {
            frames.clear()
            current.set(previous)
        }
        val forgets = ArrayList(forgotten)
        forgotten.clear()
        forgets.forEach { it.onForgotten() }
        val remembers = ArrayList(remembered)
        remembered.clear()
        remembers.forEach { it.onRemembered() }
    }

    /** Forgets everything this composition remembered. */
    fun dispose() {
        forget(root)
        root.children.clear()
        root.slots.clear()
        forgotten.forEach { it.onForgotten() }
        forgotten.clear()
    }

    // Groups

    fun startGroup(key: Any?) {
        val parent = frames.last()
        val children = parent.group.children
        var found: Group? = null
        if (!parent.inserting) {
            for (i in parent.child until children.size) {
                if (children[i].key == key) {
                    found = children[i]
                    // Groups passed over are gone from the composition.
                    for (j in parent.child until i) forget(children.removeAt(parent.child))
                    break
                }
            }
        }
        val inserting = found == null
        val group = found ?: Group(key).also { children.add(parent.child, it) }
        parent.child++
        frames.add(Frame(group, inserting))
    }

    fun endGroup() {
        trimChildren(frames.removeAt(frames.size - 1))
    }

    private fun trimChildren(frame: Frame) {
        val children = frame.group.children
        while (children.size > frame.child) forget(children.removeAt(children.size - 1))
    }

    private fun forget(group: Group) {
        group.children.forEach { forget(it) }
        group.slots.forEach { if (it is RememberObserver) forgotten.add(it) }
    }

    /**
     * Starts a group keyed by the source line that called into the stand-in, the key the compiler
     * plugin would have given that call.
     */
    fun startCallSiteGroup() {
        val site = Throwable().stackTrace.firstOrNull {
            !it.className.startsWith("androidx.compose.") && !it.className.startsWith("java.") &&
                !it.className.startsWith("kotlin.")
        }
        startGroup(site?.let { it.className + ":" + it.lineNumber })
    }

    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup()
    fun startReplaceGroup(key: Int) = startGroup(key)
    fun endReplaceGroup() = endGroup()
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(dataKey ?: key)
    fun endMovableGroup() = endGroup()

    fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        val group = frames.last().group
        val scope = group.scope ?: RecomposeScopeImpl(this).also { group.scope = it }
        scopes.add(scope)
        return this
    }

    fun endRestartGroup(): RecomposeScopeImpl? {
        val scope = scopes.removeAt(scopes.size - 1)
        endGroup()
        return scope
    }

    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    fun isDefaultsInvalid(): Boolean = defaultsInvalid

    fun skipToGroupEnd() {
        val frame = frames.last()
        frame.child = frame.group.children.size
        frame.slot = frame.group.slots.size
    }

    fun skipCurrentGroup() {
        val frame = frames.last()
        if (frame.child < frame.group.children.size) frame.child++
    }

    fun skipGroup() = skipCurrentGroup()

    fun end(isNode: Boolean) = endGroup()
    fun endGroup(isNode: Boolean) = end(isNode)

    fun isSkipping(): Boolean = skipping

    fun canSkip(): Boolean = skipping

    // Nodes

    fun startNode() = startGroup(NODE_KEY)
    fun startReusableNode() = startNode()

    /**
     * There is no applier: the node is only stored on its group and nodes() assembles the tree,
     * unlike the runtime, which inserts it through the Applier.
     */
    fun <T> createNode(factory: () -> T) {
        frames.last().group.node = factory()
    }

    /**
     * Empty, since the group already holds its node, where the runtime looks the node up for
     * reuse.
     */
    fun useNode() {}

    fun reuseNode() {}

    fun endNode() = endGroup()
    fun endNode(isNode: Boolean) = end(isNode)

    fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (frames.last().group.node as T).block(value)
    }

    /** The node tree: each node with the nodes emitted inside its group as children. */
    fun nodes(): List<Any> = nodesOf(root)

    private fun nodesOf(group: Group): List<Any> {
        val inner = group.children.flatMap { nodesOf(it) }
        val node = group.node ?: return inner
        if (node is Emitted) node.setChildren(inner)
        return listOf(node)
    }

    // Slots

    fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot >= slots.size) slots.add(Empty)
        return slots[frame.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val previous = frame.group.slots[frame.slot - 1]
        if (previous is RememberObserver && previous !== value) forgotten.add(previous)
        frame.group.slots[frame.slot - 1] = value
        if (value is RememberObserver) remembered.add(value)
    }

    /** Made-up name of [rememberedValue], as its callers use it. */
    fun rememberedKey(): Any? = rememberedValue()

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedBoolean(value: Boolean): Boolean = changed(value as Any?)
    fun changedInt(value: Int): Boolean = changed(value as Any?)
    fun changedLong(value: Long): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    inline fun <T> cache(invalid: Boolean, block: () -> T): T {
        val value = rememberedValue()
        if (invalid || value === Empty) {
            val created = block()
            updateRememberedValue(created)
            @Suppress("UNCHECKED_CAST")
            return created
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    // Composition locals

    fun <T> consume(key: CompositionLocal<T>): T = locals.get(key)

    fun currentCompositionLocalMap(): CompositionLocalMap = locals
    fun currentLocals(): CompositionLocalMap = locals
    fun localMap(): CompositionLocalMap = locals

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(PROVIDER_KEY)
        localsStack.add(locals)
        locals = locals.plus(values)
    }

    fun endProviders() {
        locals = localsStack.removeAt(localsStack.size - 1)
        endGroup()
    }

    // The members' minified names, as the decompiled callers call them.
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    fun p(isNode: Boolean) = end(isNode)
    fun P(key: Int) = startReplaceGroup(key)
    fun Q(key: Int) = startReplaceableGroup(key)
    fun R(key: Int): Composer = startRestartGroup(key)
    fun r(): RecomposeScopeImpl? = endRestartGroup()
    fun K() = skipToGroupEnd()
    fun x(): Boolean = skipping
    fun G(): Any? = rememberedValue()
    fun Z(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun <T> l(factory: () -> T) = createNode(factory)
    fun T() = startReusableNode()
    fun c0() = useNode()

    companion object {
        /** The value of a slot nothing was remembered in. */
        @JvmField val Empty: S.S_2 = object : S.S_2() {
            override fun toString() = "Empty"
        }

        /** Minified name of [Empty]. */
        @JvmField val a: S.S_2 = Empty

        private const val NODE_KEY = 125
        private const val PROVIDER_KEY = 201

        internal val current = ThreadLocal<Composer?>()
    }
}

/** A node the composer hands its children to after each composition. */
interface Emitted {
    fun setChildren(children: List<Any>)
}

/** The composer running on this thread; source-level composables reach it here. */
val currentComposer: Composer
    get() = Composer.current.get() ?: error("No composition is running")

/** Schedules compositions again when state they read is written. */
class Recomposer(val effectContext: CoroutineContext = Dispatchers.Main) {
    private val compositions = ArrayList<Composition>()
    private var scheduled = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Called after each recomposition; the screen's text dump hangs on this. */
    var onRecomposed: (() -> Unit)? = null

    fun invalidate() {
        if (scheduled) return
        scheduled = true
        // Posts one recomposition to the main looper, where the runtime waits for the next frame
        // from its frame clock.
        handler.post { recomposeNow() }
    }

    /** Composes every composition again, now. */
    fun recomposeNow() {
        scheduled = false
        ArrayList(compositions).forEach { it.recompose() }
        onRecomposed?.invoke()
    }

    internal fun register(composition: Composition) {
        compositions.add(composition)
    }

    internal fun unregister(composition: Composition) {
        compositions.remove(composition)
    }

    // The frame clock's side as compiled frame dispatch reads it: the lock, the state, the awaiter of the next frame.
    val stateLock = Any()
    val state = kotlinx.coroutines.flow.MutableStateFlow(State.Idle)
    var closeCause: Throwable? = null
    var frameAwaiter: Any? = null

    fun takeFrameAwaiter(): Any? = frameAwaiter.also { frameAwaiter = null }

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
}

/** One composition: a root content lambda and its composer. */
class Composition(val recomposer: Recomposer) {
    val composer = Composer(recomposer)
    private var content: ((Composer, Int) -> Unit)? = null

    init {
        recomposer.register(this)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = { _, _ -> content() }
        recompose()
    }

    fun recompose() {
        content?.let { composer.compose(it) }
    }

    fun nodes(): List<Any> = composer.nodes()

    fun dispose() {
        recomposer.unregister(this)
        composer.dispose()
    }
}

@Composable
/** The importable form of [Composer.cache] (a member here, which calls reach first). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T = cache(invalid, block)

inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = currentComposer
    val invalid = composer.changed(key1) or composer.changed(key2)
    return composer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val composer = currentComposer
    val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    return composer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = invalid or composer.changed(key)
    return composer.cache(invalid, calculation)
}

/** Calls [content] inside a group of its own, keyed by [keys]. */
@Composable
inline fun <T> key(vararg keys: Any?, content: () -> T): T {
    val composer = currentComposer
    composer.startGroup(keys.toList())
    return content().also { composer.endGroup() }
}

/** Turns the caller's `changed` flags into the ones a restart passes on. */
fun updateChangedFlags(flags: Int): Int {
    // A parameter flagged "different" was passed on unchanged by the restart, so it becomes "same".
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0x36db6db6.inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Sets a node property when its value changed since the last composition. */
object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            // Unlike the runtime, a slot must be read before it is written here, because
            // updateRememberedValue overwrites the slot behind the cursor; on insertion the check
            // above skipped that read.
            if (composer.inserting) composer.rememberedValue()
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
