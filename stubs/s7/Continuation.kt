// Minified names (package s7) of kotlin.coroutines.Continuation and CoroutineContext's Element and Key.
package s7

typealias d_2<T> = kotlin.coroutines.Continuation<T>

/** A coroutine context element and its key. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
typealias h = kotlin.coroutines.CoroutineContext.Key<*>
