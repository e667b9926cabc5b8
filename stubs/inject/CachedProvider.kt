// Stands in for Dagger's double-checked provider under the name the app's graph uses.
package inject

import dagger.internal.DoubleCheck

object CachedProvider {
    @JvmStatic
    fun of(provider: ValueProvider): ValueProvider {
        val cached = DoubleCheck.provider(provider)
        // Each call wraps the provider again, whereas DoubleCheck.provider returns an already
        // double-checked provider unchanged.
        return object : ValueProvider {
            override fun get(): Any? = cached.get()
        }
    }
}
