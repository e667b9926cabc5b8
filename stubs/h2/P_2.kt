// Stand-in for media3's ProgressiveMediaPeriod (minified name) as its release runs: its sample queues (N) and extractor holder (G).
package h2

class P_2(@JvmField val N: Array<W_2>, @JvmField val G: W5.g_2)
