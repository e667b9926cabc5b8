// Minified name (package s7) of kotlin.coroutines.Continuation.
package s7

typealias d_2<T> = kotlin.coroutines.Continuation<T>
