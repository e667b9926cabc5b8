// Stands in for Firebase components' Provider of an optional dependency.
package inject

import dagger.internal.Provider

fun interface ComponentProvider {
    fun get(): Any?
}
