// Stand-in for Sentry's event data holder (minified io.sentry.Q_2): extra values by key, set with C(value, key).
package io.sentry

class Q_2 {
    val extras = HashMap<String, Any?>()

    fun C(value: Any?, key: String) {
        extras[key] = value
    }
}
