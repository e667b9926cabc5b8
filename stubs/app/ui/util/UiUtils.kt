// Made-up name (app.ui.util.UiUtils) of Sentry's PropagationTargetsUtils: whether a URL matches any trace propagation target.
package app.ui.util

object UiUtils {
    /** A target matches when the URL contains it or matches it as a regular expression. */
    @JvmStatic
    fun matchesAnyPattern(url: String, targets: List<String>): Boolean =
        targets.any { url.contains(it) || runCatching { url.matches(Regex(it)) }.getOrDefault(false) }
}
