// Minified name (m3.a_2, a merged class) of Jetpack Compose ui unit's sp packing (u) and of play-services' Tasks (E completes
// when every given task has).
package m3

import W4.p_2
import androidx.compose.ui.unit.TextUnit

object a_2 {
    /** [value].sp, packed. */
    @JvmStatic fun u(value: Int): Long = TextUnit(value.toFloat()).value.toRawBits().toLong()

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
