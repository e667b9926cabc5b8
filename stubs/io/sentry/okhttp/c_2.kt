// Stand-in for Sentry okhttp's item-to-text function (minified io.sentry.okhttp.c_2.v), used when joining lists.
package io.sentry.okhttp

object c_2 {
    @JvmField
    val v: (Any?) -> CharSequence = { it.toString() }
}
