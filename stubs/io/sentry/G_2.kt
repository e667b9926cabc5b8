// Stand-in for Sentry's hub (minified io.sentry.G_2): G gives its options, A runs a scope callback on it; e is the scope's propagation context.
package io.sentry

class G_2(private val options: SentryOptions = SentryOptions()) {
    @JvmField
    var e: W5.g_2? = null

    fun G(): SentryOptions = options

    fun A(callback: io.sentry.android.core.cache.a_2) = callback.c(this)
}
