// Stand-in for AndroidX navigation-compose (androidx.navigation.compose): NavHost and composable destinations.
package androidx.navigation.compose

import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.routeSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

private object ContentScope : AnimatedContentScope

typealias EnterSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
typealias ExitSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

/** A destination shown by NavHost: [content] with its entry. */
class ComposeDestination(route: String, routeClass: KClass<*>, val show: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) :
    NavDestination(route, routeClass)

inline fun <reified T : Any> NavGraphBuilder.composable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: EnterSpec? = null,
    noinline exitTransition: ExitSpec? = null,
    noinline popEnterTransition: EnterSpec? = enterTransition,
    noinline popExitTransition: ExitSpec? = exitTransition,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The transition arguments are ignored here; navigation-compose animates entry changes with
    // them.
    addDestination(ComposeDestination(T::class.routeSerializer().descriptor.serialName, T::class, content), T::class, typeMap, deepLinks)
}

/** A controller nested in a host's entry keeps its back stack while that entry stays on the host's stack, as the saved state does. */
@Composable
fun rememberNavController(): NavHostController {
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    return remember(entry) { entry?.nestedController?.also { it.kept = true } ?: NavHostController().also { entry?.nestedController = it } }
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> = currentBackStackEntryFlow.collectAsState()

/**
 * Builds the graph once and opens the destination of the activity's link that no controller handled yet, or else
 * [startDestination], unless the controller kept its back stack
 * (entries make their view models with the host owner's factory unless the controller has one),
 * and shows the current entry's destination with the entry as the view model store and lifecycle
 * owner. A back press pops the back stack while it
 * holds more than one entry, unless a back handler registered after the host takes it.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: KClass<*>? = null,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    enterTransition: EnterSpec? = null,
    exitTransition: ExitSpec? = null,
    popEnterTransition: EnterSpec? = enterTransition,
    popExitTransition: ExitSpec? = exitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    val hostOwner = LocalViewModelStoreOwner.current
    val context = LocalContext.current
    remember(navController) {
        navController.viewModelFactory = navController.viewModelFactory
            ?: (hostOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (!navController.kept) {
            navController.graph = NavGraph(null, route).also { NavGraphBuilder(it).builder() }
            val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            if (!navController.handleDeepLink(activity?.intent)) navController.navigate(startDestination)
        }
    }
    val backOwner = LocalOnBackPressedDispatcherOwner.current
    val back = remember(navController) {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }
    }
    DisposableEffect(backOwner, back) {
        backOwner?.onBackPressedDispatcher?.addCallback(back)
        onDispose { back.remove() }
    }
    val entry = navController.currentBackStackEntryAsState().value ?: return
    back.isEnabled = navController.currentBackStack.size > 1
    // Only the current entry is drawn, with no animation, where navigation-compose runs
    // AnimatedContent with the transitions.
    Box(modifier, contentAlignment) {
        key(entry.id) {
            // No SaveableStateHolder is used, so rememberSaveable state starts fresh when an entry
            // is shown again; navigation-compose restores it per entry.
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalLifecycleOwner provides entry) {
                (entry.destination as ComposeDestination).show(ContentScope, entry)
            }
        }
    }
}

/** Gives [content] the entry as its view model store and lifecycle owner, its saveable state kept under the entry's id. */
@Composable
fun NavBackStackEntry.LocalOwnersProvider(saveableStateHolder: androidx.compose.runtime.saveable.SaveableStateHolder, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalViewModelStoreOwner provides this, LocalLifecycleOwner provides this) {
        // LocalSavedStateRegistryOwner is not provided here, unlike navigation-compose, which also
        // gives the entry as that owner.
        saveableStateHolder.SaveableStateProvider(id, content)
    }
