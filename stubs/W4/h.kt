// Stand-in for play-services' TaskCompletionSource (minified name): a sets the result, b the failure, once.
package W4

class h {
    @JvmField val task = p_2()

    fun a(result: Any?): Boolean = task.finish(result, null)

    fun b(error: Exception): Boolean = task.finish(null, error)
}
