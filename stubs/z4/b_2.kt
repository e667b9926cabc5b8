// Stand-in for play-services' Wrappers (minified name): the package manager wrapper of a context.
package z4

import android.content.Context

object b_2 {
    @JvmStatic
    fun a(context: Context): a_2 = a_2(context)
}
