// Stand-in for Sentry's rrweb event (minified io.sentry.rrweb.b_2): its timestamp in milliseconds.
package io.sentry.rrweb

open class b_2(@JvmField val u: Long)
