// Stand-in for a Firebase completion listener (minified name); kind 18 hands the stream task to the realtime client.
package W5

class h(@JvmField val a: Any, @JvmField val kind: Int, @JvmField val b: W4.p_2) : W4.p_2.Listener {
    override fun onComplete(task: W4.p_2) {
        check(kind == 18)
        (a as a6.m_2).opened(b)
    }
}
