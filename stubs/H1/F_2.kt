// Stand-in for androidx.fragment's FragmentManager (minified name): y runs the pending actions.
package H1

class F_2 {
    @JvmField val pending = ArrayList<Runnable>()

    /**
     * allowStateLoss is ignored; FragmentManager throws after state is saved when it is false.
     */
    fun y(allowStateLoss: Boolean): Boolean {
        if (pending.isEmpty()) return false
        val actions = pending.toList()
        pending.clear()
        actions.forEach { it.run() }
        return true
    }
}
