// Stands in for the measurement task that sets the default event parameters (kind 1).
package com.google.android.gms.internal.measurement

import android.os.Bundle

class g0_2(private val client: MeasurementClient, private val bundle: Bundle, private val kind: Int) : Runnable {
    override fun run() {
        client.defaults = bundle
    }
}
