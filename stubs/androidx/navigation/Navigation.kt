// Stand-in for AndroidX navigation (androidx.navigation): destinations, graphs, back stack entries and the controller.
package androidx.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SAVED_STATE_HANDLE_KEY
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.serialization.decodeFromBundle
import androidx.navigation.serialization.encodeToBundle
import androidx.navigation.serialization.routeArguments
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
@PublishedApi
internal fun <T : Any> KClass<T>.routeSerializer(): KSerializer<T> = serializer()

/** A deep link: a URI pattern with `{name}` path segments and `name={name}` query parameters. */
class NavDeepLink(val uriPattern: String) {
    private val path = uriPattern.substringBefore('?')
    private val names = Regex("\\{([^}]+)\\}").findAll(path).map { it.groupValues[1] }.toList()
    // A .* in the pattern is matched literally here; navigation's deep links treat it as a
    // wildcard.
    private val regex = Regex(path.split(Regex("\\{[^}]+\\}")).joinToString("([^/?#]+)") { Regex.escape(it) } + "/?")
    private val query = uriPattern.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to it.substringAfter('=').removeSurrounding("{", "}") }

    /** The arguments of [uri], its path's then the query parameters it gives, or null when its path does not match. */
    fun match(uri: Uri): Map<String, String>? {
        val result = regex.matchEntire(uri.toString().substringBefore('?').substringBefore('#')) ?: return null
        return names.zip(result.groupValues.drop(1).map { Uri.decode(it) }).toMap() +
            query.mapNotNull { (parameter, name) -> uri.getQueryParameter(parameter)?.let { name to it } }
    }
}

/** navDeepLink for a route class: [basePath], a path segment for each argument without a default, a query parameter for each one with it. */
inline fun <reified T : Any> navDeepLink(basePath: String): NavDeepLink {
    val (optional, required) = routeArguments(T::class.routeSerializer(), emptyMap()).entries.partition { it.value.isDefaultValuePresent }
    val query = optional.joinToString("&") { "${it.key}={${it.key}}" }
    return NavDeepLink(basePath + required.joinToString("") { "/{${it.key}}" } + if (query.isEmpty()) "" else "?$query")
}

open class NavDestination(val route: String?, val routeClass: KClass<*>?) {
    var parent: NavGraph? = null
        internal set
    val id: Int get() = route.hashCode()
    var arguments: Map<String, NavArgument> = emptyMap()
        internal set
    internal var typeMap: Map<KType, NavType<*>> = emptyMap()
    internal val deepLinks = ArrayList<NavDeepLink>()

    /** Called with the back stack entry when this destination is shown. */
    var content: Any? = null

    fun hasRoute(route: KClass<*>): Boolean = routeClass == route

    override fun toString() = "Destination($route)"

    companion object {
        val NavDestination.hierarchy: Sequence<NavDestination> get() = generateSequence(this) { it.parent }

        inline fun <reified T : Any> NavDestination.hasRoute(): Boolean = hasRoute(T::class)
    }
}

class NavGraph(route: String?, routeClass: KClass<*>?) : NavDestination(route, routeClass) {
    val nodes = ArrayList<NavDestination>()
    var startDestinationRoute: KClass<*>? = null
    var startDestinationObject: Any? = null

    fun findNode(routeClass: KClass<*>): NavDestination? =
        nodes.firstOrNull { it.routeClass == routeClass } ?: nodes.filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.findNode(routeClass) }

    fun allDestinations(): List<NavDestination> = nodes.flatMap { if (it is NavGraph) listOf(it) + it.allDestinations() else listOf(it) }
}

open class NavGraphBuilder(val graph: NavGraph) {
    /** Adds [destination] for the route class [route]; its arguments come from the route's fields. */
    fun <T : Any> addDestination(
        destination: NavDestination,
        route: KClass<T>,
        typeMap: Map<KType, NavType<*>>,
        deepLinks: List<NavDeepLink>
    ) {
        destination.typeMap = typeMap
        destination.arguments = routeArguments(route.routeSerializer(), typeMap)
        destination.deepLinks.addAll(deepLinks)
        destination.parent = graph
        graph.nodes.add(destination)
    }
}

inline fun <reified T : Any> NavGraphBuilder.navigation(
    startDestination: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = NavGraph(T::class.routeSerializer().descriptor.serialName, T::class)
    graph.startDestinationRoute = startDestination
    NavGraphBuilder(graph).builder()
    addDestination(graph, T::class, typeMap, emptyList())
}

class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    val arguments: Bundle?,
    private val factory: ViewModelProvider.Factory?
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id: String = java.util.UUID.randomUUID().toString()
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    /** The controller of a NavHost shown in this entry, kept with it. */
    internal var nestedController: NavHostController? = null

    val savedStateHandle: SavedStateHandle by lazy {
        SavedStateHandle(arguments?.keySet()?.associateWith { arguments.get(it) } ?: emptyMap()).also {
            // The type map becomes an extra key of the handle here; navigation's entry handle
            // holds only the arguments.
            it[TYPE_MAP_KEY] = destination.typeMap
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory ?: object : ViewModelProvider.Factory {}

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { it[SAVED_STATE_HANDLE_KEY] = savedStateHandle }

    internal fun moveTo(state: Lifecycle.State) {
        registry.currentState = state
        if (state == Lifecycle.State.DESTROYED) viewModelStore.clear()
    }

    /** The route this entry was opened with, rebuilt from its arguments. */
    inline fun <reified T : Any> toRoute(): T = toRoute(T::class)

    fun <T : Any> toRoute(route: KClass<T>): T =
        decodeFromBundle(route.routeSerializer(), arguments ?: Bundle(), destination.typeMap)

    companion object {
        @PublishedApi internal const val TYPE_MAP_KEY = "androidx.navigation.typeMap"
    }
}

/** The route of the entry this handle belongs to, rebuilt from its arguments. */
inline fun <reified T : Any> SavedStateHandle.toRoute(typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap()): T {
    val bundle = Bundle()
    keys().forEach { putValue(bundle, it, get<Any?>(it)) }
    // An empty typeMap falls back to the map the entry stored in the handle; navigation uses only
    // the map passed in.
    return decodeFromBundle(T::class.routeSerializer(), bundle, typeMap.ifEmpty { get<Map<KType, NavType<*>>>(NavBackStackEntry.TYPE_MAP_KEY) ?: emptyMap() })
}

/** Puts one saved-state value back into a Bundle under its type. */
@PublishedApi
internal fun putValue(bundle: Bundle, key: String, value: Any?) {
    when (value) {
        null -> bundle.putString(key, null)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Float -> bundle.putFloat(key, value)
        is Boolean -> bundle.putBoolean(key, value)
        is String -> bundle.putString(key, value)
        is android.os.Parcelable -> bundle.putParcelable(key, value)
        is java.io.Serializable -> bundle.putSerializable(key, value)
    }
}

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptions(
    val launchSingleTop: Boolean,
    val restoreState: Boolean,
    val popUpTo: KClass<*>?,
    val popUpToRoute: Any?,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean
)

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    internal var popUpToClass: KClass<*>? = null
    internal var popUpToRoute: Any? = null
    private val popUpTo = PopUpToBuilder()

    fun <T : Any> popUpTo(route: KClass<T>, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToClass = route
        popUpTo.popUpToBuilder()
    }

    inline fun <reified T : Any> popUpTo(noinline popUpToBuilder: PopUpToBuilder.() -> Unit = {}) =
        popUpTo(T::class, popUpToBuilder)

    fun <T : Any> popUpTo(route: T, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToClass = route::class
        popUpTo.popUpToBuilder()
    }

    internal fun build() = NavOptions(launchSingleTop, restoreState, popUpToClass, popUpToRoute, popUpTo.inclusive, popUpTo.saveState)

    // The id form as compiled code sets it: the destination id to pop up to, its flags, and the id fields of the options being built.
    var popUpToId: Int = -1
    var inclusive: Boolean
        get() = popUpTo.inclusive
        set(value) { popUpTo.inclusive = value }
    var saveState: Boolean
        get() = popUpTo.saveState
        set(value) { popUpTo.saveState = value }
    val options = IdOptions()

    class IdOptions {
        var popUpTo: Int = -1
        var findOnBackStack: Int = -1
    }
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

open class NavController : navigation.AppNavigator, navigation.NavigationController {
    private val stack = ArrayList<NavBackStackEntry>()
    private val current = mutableStateOf<NavBackStackEntry?>(null)
    private val currentFlow = MutableStateFlow<NavBackStackEntry?>(null)

    /** A nested controller shown again with its entry: its back stack stays. */
    internal var kept = false

    /** Makes the app's view models for each entry; the host sets it. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    private var graphValue: NavGraph? = null
    var graph: NavGraph
        get() = graphValue ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) {
            // Only stores the graph; navigation's setGraph also opens the start destination or a
            // pending deep link.
            graphValue = value
        }

    val currentBackStack: List<NavBackStackEntry> get() = stack.toList()
    val currentBackStackEntry: NavBackStackEntry? get() = current.value
    val currentDestination: NavDestination? get() = current.value?.destination
    val previousBackStackEntry: NavBackStackEntry? get() = stack.getOrNull(stack.size - 2)
    val currentBackStackEntryFlow: StateFlow<NavBackStackEntry?> get() = currentFlow

    fun <T : Any> navigate(route: T, builder: NavOptionsBuilder.() -> Unit) =
        navigate(route, NavOptionsBuilder().apply(builder).build())

    /** Opens [route]'s destination (a graph's start destination for a graph route). */
    open fun <T : Any> navigate(route: T, navOptions: NavOptions? = null) {
        var destination = graph.findNode(route::class) ?: throw IllegalArgumentException(
            "Navigation destination that matches route $route cannot be found in the navigation graph $graph"
        )
        @Suppress("UNCHECKED_CAST")
        var args: Bundle? = encodeToBundle((route::class as KClass<T>).routeSerializer(), route, destination.typeMap)
        // Only the innermost start destination gets an entry; navigation also stacks an entry for
        // each enclosing graph.
        while (destination is NavGraph) {
            val start = destination.startDestinationRoute ?: break
            destination = destination.findNode(start) ?: break
            args = null
        }
        open(destination, args, navOptions)
    }

    private fun open(destination: NavDestination, args: Bundle?, navOptions: NavOptions?) {
        // restoreState and popUpToSaveState are never read here, so nothing is saved or restored
        // as navigation does.
        navOptions?.popUpTo?.let { popTo(it, navOptions.popUpToInclusive) }
        // A single-top launch onto the same destination keeps the old arguments here; navigation
        // hands the top entry the new ones.
        if (navOptions?.launchSingleTop == true && stack.lastOrNull()?.destination === destination) return
        stack.lastOrNull()?.moveTo(Lifecycle.State.CREATED)
        stack.add(NavBackStackEntry(destination, args, viewModelFactory))
        changed()
    }

    /**
     * Opens the destination whose deep link matches the link [intent] carries, with the link's arguments and the
     * intent under [KEY_DEEP_LINK_INTENT], and marks the intent handled; false when none matches or a controller
     * already handled it.
     */
    fun handleDeepLink(intent: Intent?): Boolean {
        val uri = intent?.data ?: return false
        if (intent.getBooleanExtra(KEY_DEEP_LINK_HANDLED, false)) return false
        // Only the matched destination is pushed on top; navigation builds a back stack of the
        // enclosing graphs' start destinations under it.
        for (destination in graph.allDestinations()) {
            for (link in destination.deepLinks) {
                val values = link.match(uri) ?: continue
                val args = Bundle()
                values.forEach { (name, value) ->
                    destination.arguments[name]?.type?.let { it.put(args, name, it.parseValue(value)) } ?: args.putString(name, value)
                }
                args.putParcelable(KEY_DEEP_LINK_INTENT, intent)
                intent.putExtra(KEY_DEEP_LINK_HANDLED, true)
                open(destination, args, null)
                return true
            }
        }
        return false
    }

    companion object {
        const val KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent"
        private const val KEY_DEEP_LINK_HANDLED = "android-support-nav:controller:deepLinkHandled"
    }

    private fun popTo(route: KClass<*>, inclusive: Boolean): Boolean {
        // A graph route matches its last entry inside the graph, so inclusive pops only from
        // there; navigation pops the graph's own entry and all above.
        val index = stack.indexOfLast { e -> generateSequence(e.destination) { it.parent }.any { it.routeClass == route } }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (stack.size > keep) stack.removeAt(stack.size - 1).moveTo(Lifecycle.State.DESTROYED)
        return true
    }

    fun popBackStack(): Boolean {
        if (stack.isEmpty()) return false
        stack.removeAt(stack.size - 1).moveTo(Lifecycle.State.DESTROYED)
        changed()
        return true
    }

    // saveState is ignored: popped entries are destroyed, unlike navigation, which keeps their
    // state for a later restoreState.
    fun <T : Any> popBackStack(route: KClass<T>, inclusive: Boolean, saveState: Boolean = false): Boolean =
        popTo(route, inclusive).also { if (it) changed() }

    inline fun <reified T : Any> popBackStack(inclusive: Boolean, saveState: Boolean = false): Boolean =
        popBackStack(T::class, inclusive, saveState)

    fun <T : Any> popBackStack(route: T, inclusive: Boolean, saveState: Boolean = false): Boolean =
        popBackStack(route::class, inclusive, saveState)

    fun navigateUp(): Boolean = if (stack.size > 1) popBackStack() else false

    private fun changed() {
        stack.lastOrNull()?.moveTo(Lifecycle.State.RESUMED)
        current.value = stack.lastOrNull()
        currentFlow.value = stack.lastOrNull()
        stack.lastOrNull()?.let { e -> destinationListeners.forEach { it.onDestinationChanged(this, e.destination, e.arguments) } }
    }

    // Destination listeners, as ScreenViewTracker uses them (added by the content helper).
    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    private val destinationListeners = ArrayList<OnDestinationChangedListener>()

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        destinationListeners.add(listener)
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        destinationListeners.remove(listener)
    }

    override fun addDestinationListener(listener: OnDestinationChangedListener) = addOnDestinationChangedListener(listener)

    // What compiled code reads: the back stack, the graph, and the host lifecycle owner whose state the observer keeps.
    val backQueue: List<NavBackStackEntry> get() = stack
    fun graph(): NavGraph = graph
    var lifecycleOwner: LifecycleOwner? = null
    var hostLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set
    // The host state is recorded but never caps the entries' lifecycles, which navigation keeps at
    // or below the host's state.
    val lifecycleObserver: androidx.lifecycle.LifecycleObserver =
        androidx.lifecycle.LifecycleEventObserver { _, event -> hostLifecycleState = event.targetState }
}

open class NavHostController : NavController()

/** A navigator of destinations of one kind; its Name annotation names it. */
abstract class Navigator<D : NavDestination> {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class Name(val value: String)
}
