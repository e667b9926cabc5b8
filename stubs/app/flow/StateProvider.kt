// Stand-in for the library state holder whose current value DispatchTask's kind 12 reads.
package app.flow

fun interface StateProvider {
    fun current(): Any?
}
