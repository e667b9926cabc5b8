// Stand-in for DataTransport's runtime component: the providers its graph is wired from.
package app.runtime

import javax.inject.Provider

class RuntimeGraph {
    var baseProvider: Provider<*>? = null
    var contextProvider: Provider<*>? = null
    var contextBoundProvider: Provider<*>? = null
    var contextFactory: Provider<*>? = null
    var sharedProvider: Provider<*>? = null
    var rootProvider: Provider<*>? = null
}

/** Resolves a dependency: a provider's value, or the value itself. */
fun resolve(dependency: Any?): Any? =
    if (dependency is Provider<*>) dependency.get() else dependency

// Stand-in for DataTransport's executor module factory: one single-thread executor a call.
class BaseFactory : dagger.internal.Provider<Any?> {
    /**
     * A plain executor, whereas DataTransport's module wraps it in a SafeLoggingExecutor that logs
     * thrown exceptions.
     */
    override fun get(): Any? = java.util.concurrent.Executors.newSingleThreadExecutor()

    companion object {
        @JvmField val INSTANCE = BaseFactory()
    }
}

// Stand-in for a DataTransport constant-value factory.
class ConstantFactory(val value: Any?) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = value
}

// Stand-in for a DataTransport factory of three dependencies: gives them resolved, in order.
class TripleFactory(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(resolve(first), resolve(second), resolve(third))
}
