// Stands in for Firebase's analytics connector: records the events logged through it.
package analyticsbridge

import android.os.Bundle

interface AnalyticsBridge

class AnalyticsBridgeImpl : AnalyticsBridge {
    val events = ArrayList<Triple<String, String, Bundle>>()

    fun logEvent(origin: String, name: String, params: Bundle) {
        events.add(Triple(origin, name, params))
    }
}
