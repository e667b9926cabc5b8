// Minified name (P6.e_2) of one merged class: OkHttp's internal task logger (i logs a task event, p formats a duration) and Jetpack Compose ui's stringResource in its compiled form (E, F).
package P6

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import java.util.logging.Level

object e_2 {
    @JvmStatic
    fun i(task: g8.a_2, queue: g8.c_2, message: String) {
        g8.d_2.j.log(Level.FINE, "${queue.name} ${String.format("%-22s", message)}: ${task.name}")
    }

    @JvmStatic
    fun p(nanos: Long): String = when {
        nanos <= -999_500_000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
        nanos <= -999_500 -> "${(nanos - 500_000) / 1_000_000} ms"
        nanos <= 0 -> "${(nanos - 500) / 1_000} µs"
        nanos < 999_500 -> "${(nanos + 500) / 1_000} µs"
        nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
        else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
    }.let { String.format("%6s", it) }

    @JvmStatic fun E(id: Int, composer: Composer): String = stringResource(id)

    /**
     * A null format argument throws IllegalArgumentException here, where the library's formatting
     * writes it as null.
     */
    @JvmStatic fun F(id: Int, formatArgs: Array<Any?>, composer: Composer): String = stringResource(id, *formatArgs.requireNoNulls())
}
