// Stand-in for play-services' Tasks (minified name): E completes when every given task has.
package m3

import W4.p_2

object a_2 {
    @JvmStatic
    fun E(vararg tasks: p_2?): p_2 {
        val all = W4.h()
        val list = tasks.filterNotNull()
        var left = list.size
        if (left == 0) all.a(list)
        list.forEach { task ->
            task.f(Runnable::run) {
                if (synchronized(all) { --left } == 0) all.a(list)
            }
        }
        return all.task
    }
}
