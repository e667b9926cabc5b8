// Stand-ins for the Google transport runtime's EventInternal and EncodedPayload (made-up names app.events.*).
package app.events

class EncodedPayload(@JvmField val encoding: String, @JvmField val bytes: ByteArray)

class TransportEvent(
    @JvmField val transportName: String?,
    @JvmField val code: Int?,
    @JvmField val payload: EncodedPayload?,
    @JvmField val eventMillis: Long?,
    @JvmField val uptimeMillis: Long?,
    @JvmField val autoMetadata: Map<*, *>?
)
