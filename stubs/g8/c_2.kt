// Stand-in for OkHttp's internal TaskQueue (minified name): a is its runner.
package g8

class c_2(@JvmField val a: d_2, @JvmField val name: String)
