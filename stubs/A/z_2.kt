// Stand-in for a library holder of one value (minified name).
package A

class z_2(@JvmField var u: Any?)
