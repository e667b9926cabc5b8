// Stand-in for a Firebase continuation (minified name); kind 7 opens the realtime client's stream with the id and token tasks.
package W5

class o_2(@JvmField val a: Any, @JvmField val b: W4.p_2, @JvmField val c: W4.p_2, @JvmField val kind: Int) : W4.p_2.Continuation {
    override fun then(task: W4.p_2): W4.p_2 {
        check(kind == 7)
        return (a as a6.m_2).open(b, c)
    }
}
