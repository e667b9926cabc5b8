// Stand-in for the measurement library's component accessor (minified name): d gives an instance's remote service.
package d3

object a_2 {
    @JvmStatic
    fun d(measurement: R4.k0_2): R4.a1 = measurement.service
}
