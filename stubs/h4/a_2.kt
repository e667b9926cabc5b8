// Stand-in for play-services' AdvertisingIdClient.Info (minified name).
package h4

class a_2(@JvmField val id: String, @JvmField val limitAdTracking: Boolean)
