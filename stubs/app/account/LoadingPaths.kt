// Stand-in for Compose's FontLoadingStrategy: 0 blocking, 1 optional local, 2 async.
package app.account

object LoadingPaths {
    @JvmStatic
    fun matches(strategy: Int, path: Int): Boolean = strategy == path

    @JvmStatic
    fun describe(strategy: Int): String = when (strategy) {
        0 -> "Blocking"
        1 -> "Optional"
        2 -> "Async"
        else -> "Invalid(value=$strategy)"
    }
}
