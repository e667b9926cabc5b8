// Stand-in for OkHttp's internal Task (minified name): its name, its queue (c) and its work.
package g8

class a_2(@JvmField val name: String, private val work: () -> Unit) {
    @JvmField var c: c_2? = null

    fun run() = work()
}
