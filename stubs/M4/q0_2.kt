// Stand-in for the measurement upload service's start configuration (minified name).
package M4

class q0_2(@JvmField val context: android.content.Context)
