// Stand-in for play-services' GooglePlayServicesNotAvailableException (minified name).
package p4

class g_2(@JvmField val errorCode: Int) : Exception()
