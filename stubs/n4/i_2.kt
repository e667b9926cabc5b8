// Stand-in for Google Analytics v4's backend task (minified name); kind 14 dispatches the stored hits.
package n4

class i_2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        if (kind == 14) (target as M4.s_2).S0()
    }
}
