// Stand-in for the tag manager's container task (minified name); kind 0 dispatches the container's hits.
package M4

class N(@JvmField val container: O_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) container.dispatches++
    }
}
