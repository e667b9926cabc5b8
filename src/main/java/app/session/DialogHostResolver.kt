package app.session

import S.LocalHolder
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import d.DialogHost
import d.NavItem

/**
 * With no provider above it, the default supplier yields null, so lookup falls through to the view
 * tree.
 */
public val dialogLocal: LocalHolder = LocalHolder(NULL_SUPPLIER_TWO)

/**
 * Finds the nearest DialogHost from the composition, the view tree or the context.
 */
@Composable
public fun findDialogHost(): DialogHost? {
    // this should prioritize the explicitly provided CompositionLocal
    val localDialogHost = dialogLocal.current as DialogHost? ?: run {
        // if the previous one did not succeed, search in view hierarchy
        val view = LocalView.current
        // Walks up from the current view and takes the first item that maps to a host. If none
        // does, the result is null and the context search runs.
        generateSequence<Any>(view, NavItem.STEP).mapNotNull(NavItem.LOOKUP).firstOrNull() as DialogHost?
    } ?: run {
        // if the previous one did not succeed, search the context for
        // a potential dialog host
        var context: Context? = LocalContext.current
        // unwrap context wrappers until one of them is the host
        while (context is ContextWrapper && context !is DialogHost) {
            // A non-wrapper base context ends the loop and yields null.
            context = context.baseContext
        }
        // only a wrapper that is the host counts
        if (context is ContextWrapper) context as DialogHost else null
    }

    // Null when neither the composition, the view tree nor the context chain supplies a host.
    return localDialogHost
}
