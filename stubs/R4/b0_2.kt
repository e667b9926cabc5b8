// Stand-in for the measurement upload service's network checker (minified name).
package R4

class b0_2(@JvmField val service: w1_2)
