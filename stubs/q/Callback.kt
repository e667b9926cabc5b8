// Stand-in for the library's one-value callback (minified q.Callback).
package q

fun interface Callback {
    fun accept(value: Any?)
}
