/*
 * Packs many one-argument callbacks into one class. The constructor fixes a tag and two captured
 * values, and invoke casts those values and its argument to the types that the tag's branch
 * expects. The branches update view-model state, route an item tap, register LazyListScope rows,
 * cancel a Runnable, run callbacks, release a Mutex, or attach a listener or observer and return a
 * DisposeAction. Values of the wrong type fail with ClassCastException when invoked.
 */
package app.account

import analytics.ScreenViewListener
import callbacks.ItemAction
import catalog.CatalogState
import common.ItemContentType
import composable.ComposableBlock
import dispatch.HandlerScheduler
import dispose.DisposeAction
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import com.iamviva.app.ui.feature.login.LoginUiState
import app.login.LoginViewModel
import model.ContentItem
import app.learning.CountryInfo
import navigation.AppNavController
import navigation.NavigationController
import observers.LifecycleStateObserver
import rows.ItemCardContent
import rows.ItemRowContent
import kotlinx.coroutines.sync.Mutex
import tracking.TrackingContext

/**
 * Single-argument callback whose body is chosen by [tag]; [first] and [second] hold the captured values.
 */
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val tag: Int,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Always yields tag 10. The cast to V_2 runs here, so an observer of another type fails at
     * construction rather than at invoke.
     */
    constructor(owner: androidx.lifecycle.s_2, observer: androidx.lifecycle.r_2) :
        this(owner, 10, observer as androidx.lifecycle.V_2)

    /**
     * Tags 0 to 8 return Unit, while tag 9, tag 10 and the fallback return a DisposeAction. Only
     * tags 1, 2, 3 and 5 read p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val viewModel = first as UserDataChangeViewModel
                val countryInfo = second as CountryInfo
                // Picking a country clears the typed phone number and hides the selector, so a
                // number entered for the old country is not kept.
                viewModel.state = (
                    viewModel.state.copy(
                        countryInfo = countryInfo,
                        phoneNumber = "",
                        loading = false,
                        showCountrySelector = false
                    )
                )
                Unit
            }

            1 -> {
                val item = p1 as ContentItem
                // A locked item never reaches the ItemAction; the no-argument callback in first
                // runs instead.
                if (item.isLocked) {
                    (first as Function0<*>).invoke()
                } else {
                    (second as ItemAction).invoke(item)
                }
                Unit
            }

            2 -> {
                val scope = p1 as LazyListScope
                val items = first as List<*>
                val count = items.size
                // Keys are null, so rows are tracked by position. Tags 2, 3 and 5 differ only in
                // the list source, the content class and the integer passed to it.
                val contentType = ItemContentType(2, items)
                val content = ItemRowContent(items, second as ItemAction, 0)
                scope.items(count, null, contentType, ComposableBlock(-632812321, content, true))
                Unit
            }

            3 -> {
                val scope = p1 as LazyListScope
                val items = first as List<*>
                val count = items.size
                val contentType = ItemContentType(3, items)
                val content = ItemCardContent(items, second as ItemAction, 1)
                scope.items(count, null, contentType, ComposableBlock(-632812321, content, true))
                Unit
            }

            4 -> {
                val viewModel = first as LoginViewModel
                val countryInfo = second as CountryInfo
                // Retries until the state update is applied atomically.
                do {
                    // Each pass rereads the value, so a retry copies the newest state and keeps
                    // any fields another writer changed in the meantime.
                    val uiState = viewModel.uiState
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as LoginUiState).copy(
                            countryInfo = countryInfo,
                            phone = "",
                            loading = false,
                            showError = false
                        )
                    )
                )
                Unit
            }

            5 -> {
                val scope = p1 as LazyListScope
                val items = (first as CatalogState).items
                val count = items.size
                val contentType = ItemContentType(5, items)
                val content = ItemCardContent(items, second as ItemAction, 2)
                scope.items(count, null, contentType, ComposableBlock(-632812321, content, true))
                Unit
            }

            6 -> {
                (first as HandlerScheduler).handler.removeCallbacks(second as Runnable)
                Unit
            }

            7 -> {
                (first as Function0<*>).invoke()
                // second may be null; when it is set, it runs after first returns.
                val onFinished = second as Function0<*>?
                onFinished?.invoke()
                Unit
            }

            // The Mutex must be held here, because kotlinx throws IllegalStateException when
            // unlocking a Mutex that is not locked.
            8 -> {
                (first as Mutex).unlock(null)
                Unit
            }

            9 -> {
                // Each call adds a fresh ScreenViewListener, so running this twice registers two
                // listeners.
                val listener = ScreenViewListener(second as TrackingContext)
                val navController: NavigationController = first as AppNavController
                navController.addDestinationListener(listener)
                DisposeAction(navController, 7, listener)
            }

            10 -> {
                val owner = first as androidx.lifecycle.s_2
                val lifecycle = owner.i()
                val observer = second as androidx.lifecycle.V_2
                lifecycle.a(observer as androidx.lifecycle.r_2)
                DisposeAction(owner, observer as androidx.lifecycle.r_2)
            }

            else -> {
                // Every tag other than 0 through 10 lands here and wraps the MutableState in
                // second in a LifecycleStateObserver.
                val lifecycle = (first as androidx.lifecycle.s_2).i()
                val observer = LifecycleStateObserver(3, second as MutableState<Any?>)
                lifecycle.a(observer)
                DisposeAction(lifecycle, 9, observer)
            }
        }
    }
}
