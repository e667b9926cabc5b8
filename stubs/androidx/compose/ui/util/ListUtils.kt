// Stand-in for Jetpack Compose ui util (androidx.compose.ui.util): the index-based list helpers.
package androidx.compose.ui.util

inline fun <T> List<T>.fastForEach(action: (T) -> Unit) {
    for (index in indices) action(get(index))
}

inline fun <T> List<T>.fastAll(predicate: (T) -> Boolean): Boolean {
    fastForEach { if (!predicate(it)) return false }
    return true
}
