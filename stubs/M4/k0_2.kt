// Stand-in for the tag manager's scheduled callback (minified name): f is set while it waits to run.
package M4

class k0_2(@JvmField val b: Callback) {
    @JvmField var f = false

    fun interface Callback {
        fun a()
    }
}
