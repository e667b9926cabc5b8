// Stand-in for a measurement upload service component of a kind (minified name).
package R4

class S_2(service: w1_2, @JvmField val kind: Int) : UploadComponent(service)
