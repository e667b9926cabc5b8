// Stand-in for Sentry's hub adapter (minified io.sentry.B_2): the current transaction and span, and the options.
package io.sentry

class B_2 {
    var transaction: Span? = null
    var span: Span? = null
    val options = SentryOptions()

    fun w(): Span? = transaction

    fun B(): Span? = span

    fun G(): SentryOptions = options

    companion object {
        @JvmField val a = B_2()
    }
}

/** A span: its operation and the children started under it; j starts a child. */
class Span(val operation: String) {
    val children = ArrayList<Span>()
    var finished = false

    fun j(operation: String): Span = Span(operation).also { children.add(it) }

    fun finish() {
        finished = true
    }
}
