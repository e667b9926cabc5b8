// Minified names (package y) of a library owner of handlers and the handlers it detaches.
package y

class Handler

class HandlerOwner {
    val handlers: MutableList<Handler> = ArrayList()

    fun detach(handler: Handler) {
        handlers.remove(handler)
    }
}
