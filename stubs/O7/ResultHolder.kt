// Made-up name (O7.ResultHolder) of kotlinx.coroutines' CompletableDeferred, joined to it.
package O7

typealias ResultHolder = kotlinx.coroutines.CompletableDeferred<Any?>
