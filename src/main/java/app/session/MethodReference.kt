/*
 * One class for two bound references: kind 28 casts the receiver to Today's view model, any other
 * kind to OpeningViewModel, and the argument to Boolean.
 */
package app.session

import auth.login.OpeningViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound one-argument method reference; kind 28: Today's handleNotificationPermissionResult, 18: the opening's. */
class MethodReference(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {
    /**
     * A receiver of the wrong class throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = if (kind == 28) (receiver as app.playback.PlayerViewModel).handleNotificationPermissionResult(p1 as Boolean)
        else (receiver as OpeningViewModel).handleNotificationPermissionResult(p1 as Boolean)
}
