// Stand-ins for DataTransport's uploader and work-initializer factories: give their dependencies
// resolved.
package app.tasks

import app.runtime.resolve
import dagger.internal.Provider

class WorkFactory(vararg val dependencies: Any?) : Provider<Any?> {
    /**
     * Gives the resolved dependencies as a list, where DataTransport's factory builds its uploader
     * from them.
     */
    override fun get(): Any? = dependencies.map(::resolve)
}

class WorkSetupFactory(vararg val dependencies: Any?) : Provider<Any?> {
    override fun get(): Any? = dependencies.map(::resolve)
}
