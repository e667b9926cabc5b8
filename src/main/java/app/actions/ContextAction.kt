/*
 * Lets a no-argument callback start loginWithGoogle with the held context; kind does not change
 * the call.
 */
package app.actions

import android.content.Context
import auth.login.ClientDependencies

/** A view model's call that needs the context; the opening's (kind 4) is the Google sign-in. */
class ContextAction(private val viewModel: ClientDependencies, private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() = viewModel.loginWithGoogle(context)
}
