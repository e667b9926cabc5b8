// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): snapshot state that recomposes its readers when written.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a == b
}

fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a === b
}

fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = false
}

/** Remembers the recomposers that read it, and invalidates them when written. */
abstract class StateObject {
    private val readers = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Recomposer, Boolean>())

    protected fun read() {
        Composer.current.get()?.let { synchronized(readers) { readers.add(it.recomposer) } }
    }

    protected fun written() {
        synchronized(readers) { ArrayList(readers) }.forEach { it.invalidate() }
    }
}

open class SnapshotMutableStateImpl<T>(
    initial: T,
    val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
) : StateObject(), MutableState<T> {
    private var current = initial

    override var value: T
        get() {
            read()
            return current
        }
        set(value) {
            if (policy.equivalent(current, value)) return
            // The new value becomes visible to every thread at once, unlike Compose, where a write
            // inside a snapshot stays isolated until that snapshot is applied.
            current = value
            written()
        }

    override fun toString() = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }

    /** Minified names of the int value's getter and setter. */
    fun j(): Int = intValue
    fun l(value: Int) {
        intValue = value
    }
}

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    private val state = SnapshotMutableStateImpl(value)
    override var intValue: Int
        get() = state.value
        set(value) {
            state.value = value
        }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
}

fun mutableFloatStateOf(value: Float): MutableFloatState = object : MutableFloatState {
    private val state = SnapshotMutableStateImpl(value)
    override var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
}

inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

/** A state computed from other states; read again each time, so it is never stale. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    // The calculation runs again on every read and nothing is cached, unlike Compose, which caches
    // the result and notifies readers only when the result changes.
    override val value: T get() = calculation()
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> List<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

interface ProduceStateScope<T> : MutableState<T>, kotlinx.coroutines.CoroutineScope

@Composable
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(key1) {
        val scope = this
        object : ProduceStateScope<T>, MutableState<T> by result, kotlinx.coroutines.CoroutineScope by scope {}.producer()
    }
    return result
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    produceState(initial, this) {
        if (context == EmptyCoroutineContext) collect { value = it }
        else withContext(context) { collect { value = it } }
    }
