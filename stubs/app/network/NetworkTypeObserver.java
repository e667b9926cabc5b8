// Stand-in for media3's NetworkTypeObserver: keeps the network type its connectivity receiver
// gives (0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 7 Ethernet, 8 other,
// 9 5G SA, 10 5G NSA).
package app.network;

public final class NetworkTypeObserver {
    private int networkType;

    public static void updateNetworkType(NetworkTypeObserver observer, int networkType) {
        synchronized (observer) {
            // No listeners are told, unlike in media3's observer.
            observer.networkType = networkType;
        }
    }

    public synchronized int getNetworkType() {
        return networkType;
    }
}
