// Stands in for Coil's NetworkObserver (made-up name network.NetworkListener): whether a network is up, and shutting it down.
package network

interface NetworkListener {
    fun hasInternetNetwork(): Boolean

    fun shutdown()
}
