// Stand-in for Coil 3 (coil3): an image loader built with its components; images load as placeholders here.
package coil3

import android.content.Context

class ImageLoader private constructor(val context: Context, val decoderFactories: List<Any>) {
    class Builder(private val context: Context) {
        private val factories = ArrayList<Any>()

        fun components(block: ComponentRegistry.() -> Unit): Builder = apply { ComponentRegistry(factories).block() }

        fun build(): ImageLoader = ImageLoader(context, factories.toList())
    }

    class ComponentRegistry(private val factories: MutableList<Any>) {
        fun add(factory: Any) {
            factories.add(factory)
        }
    }
}
