// Stand-in for Play Billing's client (minified name): l sets the connection state, r logs a result of an API call.
package P3

import android.util.Log

class a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    @JvmField var state = 0

    fun l(state: Int) {
        this.state = state
    }

    fun r(reason: Int, apiCall: Int, result: d_2) {
        Log.w("BillingClient", "api $apiCall failed ($reason): ${result.code} ${result.message}")
    }
}
