// Stands in for the measurement client behind Firebase Analytics: runs its tasks and records events.
package com.google.android.gms.internal.measurement

import android.os.Bundle

class MeasurementClient {
    var defaults = Bundle()

    val events = ArrayList<Pair<String, Bundle>>()

    fun e(task: Runnable) = task.run()

    fun log(name: String, params: Bundle?) {
        events.add(name to Bundle(defaults).apply { params?.let { putAll(it) } })
    }
}
