// Stands in for a transport backend, which decorates an event before it is stored.
package cct

import transport.TransportEvent

fun interface EventDecorator {
    fun decorate(event: TransportEvent): TransportEvent
}
