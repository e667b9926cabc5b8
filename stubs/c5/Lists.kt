// Minified names (package c5) of Guava's ImmutableList and its builder, joined to it.
package c5

import com.google.common.collect.ImmutableList

typealias ListResult = ImmutableList<Any>

object Flows {
    @JvmStatic
    fun newBuilder(): ImmutableList.Builder<Any> = ImmutableList.builder()
}
