// Stand-in for AndroidX lifecycle (androidx.lifecycle): view models, their store and scope, and saved state.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

abstract class ViewModel {
    internal var scope: CoroutineScope? = null
    private val closeables = ArrayList<AutoCloseable>()

    protected open fun onCleared() {}

    fun addCloseable(closeable: AutoCloseable) {
        // A closeable added after clear is never closed here, where androidx closes it at once.
        closeables.add(closeable)
    }

    /** Cancels the scope, closes what was added and calls onCleared. */
    fun clear() {
        scope?.cancel()
        closeables.forEach { it.close() }
        onCleared()
    }
}

/** Lives until the view model is cleared; runs on the main thread. */
val ViewModel.viewModelScope: CoroutineScope
    get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    operator fun get(key: String): ViewModel? = map[key]

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
    val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    // Minified names of the two getters above.
    fun e(): ViewModelProvider.Factory = defaultViewModelProviderFactory
    fun f(): CreationExtras = defaultViewModelCreationExtras
}

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras = CreationExtras.Empty
) {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    /** The view model of [modelClass] in the store, made by the factory the first time. */
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        store[key]?.let { if (modelClass.isInstance(it)) return it as T }
        // The extras reach the factory unchanged, where androidx first adds the key under
        // VIEW_MODEL_KEY.
        return factory.create(modelClass, extras).also { store.put(key, it) }
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName, modelClass)
}

/** A view model's saved state: route arguments and values it keeps. */
class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap<String, Any?>(initialState)
    private val flows = HashMap<String, MutableStateFlow<Any?>>()

    operator fun contains(key: String): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        // Any value is taken here, where androidx throws IllegalArgumentException for one a Bundle
        // can't hold.
        values[key] = value
        flows[key]?.value = value
    }

    fun <T> remove(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }

    fun keys(): Set<String> = values.keys

    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(key: String, initialValue: T): StateFlow<T> {
        if (key !in values) values[key] = initialValue
        return flows.getOrPut(key) { MutableStateFlow(values[key]) } as StateFlow<T>
    }
}

/** The extras key of the SavedStateHandle a view model is made with. */
val SAVED_STATE_HANDLE_KEY = object : CreationExtras.Key<SavedStateHandle> {}

/** The SavedStateHandle in these extras (a back stack entry's, with its route arguments), or an empty one. */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle = this[SAVED_STATE_HANDLE_KEY] ?: SavedStateHandle()
