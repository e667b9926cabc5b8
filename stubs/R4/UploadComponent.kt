// Stand-in for the measurement library's upload component base: building one counts in K, initialising it (M0) in L.
package R4

abstract class UploadComponent(@JvmField val service: w1_2) {
    @JvmField var initialized = false

    init {
        service.K++
    }

    open fun M0() {
        initialized = true
        service.L++
    }
}
