// Stands in for Firebase Analytics: events are recorded with the default parameters, nothing is sent.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.android.gms.internal.measurement.MeasurementClient

class FirebaseAnalytics {
    @JvmField
    val a = MeasurementClient()

    fun logEvent(name: String, params: Bundle?) = a.log(name, params)
}
