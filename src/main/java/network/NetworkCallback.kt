// Stands in for Coil's NetworkObserver callback (made-up name network.NetworkCallback): reports each network that comes
// or goes to the observer in app.cmac.
package network

import android.net.ConnectivityManager
import android.net.Network
import app.cmac.CmacNetworkHelper

/**
 * Keeps the helper only to hand it back to the static update call.
 */
class NetworkCallback(private val helper: CmacNetworkHelper) : ConnectivityManager.NetworkCallback() {
    /**
     * Runs when a network becomes usable; it is reported with true.
     */
    override fun onAvailable(network: Network) = CmacNetworkHelper.updateNetworkState(helper, network, true)

    /**
     * Runs when a network is lost; it is reported with false.
     */
    override fun onLost(network: Network) = CmacNetworkHelper.updateNetworkState(helper, network, false)
}
