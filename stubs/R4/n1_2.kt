// Stand-in for the measurement library's app-backgrounded event (minified name): its time, the time reported, and the owner holding the session lifecycle in v.
package R4

class n1_2(@JvmField val u: Long, @JvmField val t: Long?, @JvmField val v: io.sentry.e1_2)
