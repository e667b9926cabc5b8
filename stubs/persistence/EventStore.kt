// Stands in for the transport runtime's event store and the guard its critical sections run under.
package persistence

import transport.TransportEvent
import transport.TransportTarget

class EventStore {
    val events = ArrayList<Pair<TransportTarget, TransportEvent>>()

    fun runCritical(task: Runnable) = synchronized(this) { task.run() }
}
