// Stand-in for the measurement upload service's session state (minified name): B is the last run time.
package R4

class j1_2(service: w1_2) : UploadComponent(service) {
    @JvmField val B = Y_2()
}
