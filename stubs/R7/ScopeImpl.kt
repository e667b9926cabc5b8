// Minified name (R7.ScopeImpl) of kotlinx.coroutines' ContextScope, joined to CoroutineScope.
package R7

typealias ScopeImpl = kotlinx.coroutines.CoroutineScope
