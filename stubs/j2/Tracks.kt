// Minified names (package j2) of media3's track selection: the track info factory, a track's info and the selection parameters.
package j2

import T1.BindingSpec

interface BindingFactory {
    fun createBindings(scope: Int, specs: BindingSpec, targets: IntArray): com.google.common.collect.ImmutableList<Any>
}

open class BindingOwner

/** One track of a group: its renderer, group, index, the parameters and the format support. */
class BindingEntry(
    @JvmField val rendererIndex: Int,
    @JvmField val group: BindingSpec,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: BindingOwner,
    @JvmField val formatSupport: Int
)
