// Made-up name (textutil.StringUtilsKt) of the Kotlin stdlib's string functions, each forwarding to it.
package textutil

object StringUtilsKt {
    @JvmStatic fun endsWith(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix)
}
