// Stands in for a merged service class: in-app review over its preferences, or Google sign-in with its options.
package core

class Binding(val first: Any, val second: Any) {
    // The in-app review service's parts: its rating preferences and the review manager.
    val preferences get() = first as rating.RatingPreferences
    val reviewManager get() = second as io.sentry.internal.debugmeta.c_2
}
