// Stands in for the transport scheduler's critical section that stores an event for its target.
package common

import persistence.EventStore
import scheduling.EventScheduler
import transport.TransportEvent
import transport.TransportTarget

class PersistEventTask(val scheduler: EventScheduler, val target: TransportTarget, val event: TransportEvent, kind: Int) : Runnable {
    override fun run() {
        (scheduler.guard as EventStore).events.add(target to event)
    }
}
