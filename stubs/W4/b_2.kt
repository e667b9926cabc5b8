// Stand-in for play-services' OnCanceledListener (minified name).
package W4

fun interface b_2 {
    fun a()
}
