// Stand-in for a measurement upload service component (minified name).
package R4

class I1_2(service: w1_2) : UploadComponent(service)
