// Stand-in for a library holder of one value (minified name).
package W5

class q_2(@JvmField val u: Any?)
