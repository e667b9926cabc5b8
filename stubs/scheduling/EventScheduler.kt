// Stands in for the Google transport runtime's default scheduler and its backend registry.
package scheduling

import java.util.logging.Logger

class BackendRegistry {
    private val backends = HashMap<String, Any>()

    fun register(name: String, backend: Any) {
        backends[name] = backend
    }

    fun getBackend(name: String): Any? = backends[name]
}

class EventScheduler(@JvmField val backendRegistry: BackendRegistry, @JvmField val guard: Any) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("TransportRuntime")
    }
}

// A scheduler's pending tasks by key (made-up name scheduling.TaskRegistry).
class TaskRegistry {
    @JvmField
    val tasks = HashMap<String, Any?>()
}
