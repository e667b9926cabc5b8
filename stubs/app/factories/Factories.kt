// Stand-ins for DataTransport factories of one and two dependencies: give them resolved.
package app.factories

import app.runtime.resolve
import dagger.internal.Provider

class SingleFactory(val kind: Int, val source: Any?) : Provider<Any?> {
    override fun get(): Any? = resolve(source)
}

class PairFactory(val first: Any?, val second: Any?, val kind: Int) : Provider<Any?> {
    override fun get(): Any? = listOf(resolve(first), resolve(second))
}
