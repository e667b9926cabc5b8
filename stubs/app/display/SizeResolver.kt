// Stands in for Coil's SizeResolver, whose suspending size() is called in compiled form with its continuation.
package app.display

import request.SizeRequest

interface SizeResolver {
    fun resolve(request: SizeRequest): Any
}
