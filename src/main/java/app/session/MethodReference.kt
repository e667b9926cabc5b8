package app.session

import auth.login.OpeningViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound one-argument method reference; kind 18: the opening's handleNotificationPermissionResult. */
class MethodReference(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (receiver as OpeningViewModel).handleNotificationPermissionResult(p1 as Boolean)
}
