// Stand-in for Firebase remote config's realtime backoff metadata (minified name): b is when the backoff ends.
package a6

import java.util.Date

class j_2(@JvmField val b: Date)
