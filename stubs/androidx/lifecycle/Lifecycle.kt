// Stand-in for AndroidX lifecycle (androidx.lifecycle): lifecycles, their owners and observers.
package androidx.lifecycle

interface LifecycleObserver

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

interface DefaultLifecycleObserver : LifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}

interface LifecycleOwner {
    val lifecycle: Lifecycle

    /** Minified name of [lifecycle]. */
    fun i(): Lifecycle = lifecycle
}

abstract class Lifecycle {
    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }

        companion object {
            fun upFrom(state: State): Event? = when (state) {
                State.INITIALIZED -> ON_CREATE
                State.CREATED -> ON_START
                State.STARTED -> ON_RESUME
                else -> null
            }

            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }
        }
    }

    abstract val currentState: State
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)

    // Minified names of addObserver and removeObserver.
    fun a(observer: LifecycleObserver) = addObserver(observer)
    fun l(observer: LifecycleObserver) = removeObserver(observer)
}

/** A lifecycle moved by its owner; each observer is walked through every event on the way. */
class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashMap<LifecycleObserver, State>()
    private var state = State.INITIALIZED

    override var currentState: State
        get() = state
        set(value) = moveTo(value)

    fun handleLifecycleEvent(event: Lifecycle.Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        observers[observer] = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        sync(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    /**
     * Moving from INITIALIZED to DESTROYED sends no event and does not throw, and observers stay
     * registered after DESTROYED; androidx throws IllegalStateException for that move and drops
     * all observers once DESTROYED is reached.
     */
    private fun moveTo(next: State) {
        if (state == next) return
        state = next
        // Oldest observers go first in both directions, where androidx sends downward events
        // newest first and also throws when moved off the main thread.
        ArrayList(observers.keys).forEach { sync(it) }
    }

    private fun sync(observer: LifecycleObserver) {
        while (true) {
            val at = observers[observer] ?: return
            val event = when {
                at < state -> Event.upFrom(at)
                at > state -> Event.downFrom(at)
                else -> null
            } ?: return
            observers[observer] = event.targetState
            dispatch(observer, event)
        }
    }

    private fun dispatch(observer: LifecycleObserver, event: Event) {
        if (observer is DefaultLifecycleObserver) when (event) {
            Event.ON_CREATE -> observer.onCreate(owner)
            Event.ON_START -> observer.onStart(owner)
            Event.ON_RESUME -> observer.onResume(owner)
            Event.ON_PAUSE -> observer.onPause(owner)
            Event.ON_STOP -> observer.onStop(owner)
            Event.ON_DESTROY -> observer.onDestroy(owner)
            Event.ON_ANY -> {}
        }
        if (observer is LifecycleEventObserver) observer.onStateChanged(owner, event)
    }
}
