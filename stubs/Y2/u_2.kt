// Minified name (Y2.u_2) of Sentry's PropagationContextHolder: t is the context a scope callback found.
package Y2

class u_2 {
    @JvmField
    var t: Any? = null
}
