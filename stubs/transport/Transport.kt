// Stands in for the Google transport runtime's target and event.
package transport

class TransportTarget(@JvmField val backendName: String)

class TransportEvent(@JvmField val name: String, @JvmField val payload: ByteArray)
