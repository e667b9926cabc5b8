// Stands in for Coil's SizeResolver, whose suspending size() is called in compiled form with its continuation.
package app.display

import kotlin.coroutines.Continuation


interface SizeResolver {
    fun resolve(request: Continuation<in app.display.Size>): Any
}
