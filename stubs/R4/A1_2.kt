// Stand-in for the measurement library's app info parcel (minified name).
package R4

class A1_2(@JvmField val includeAll: Boolean)
