// Stands in for Firebase components' Provider of an optional dependency.
package inject

fun interface ComponentProvider {
    fun get(): Any?
}
