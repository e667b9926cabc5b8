// Stand-in for the measurement upload service's start task holder (minified name): d is the service.
package M4

class D_2(@JvmField val d: Any)
