// Stand-in for DataTransport's scheduler factory: gives its five dependencies resolved.
package app.pipeline

import app.runtime.resolve
import dagger.internal.Provider

class StageFactory(vararg val dependencies: Any?) : Provider<Any?> {
    override fun get(): Any? = dependencies.map(::resolve)
}
