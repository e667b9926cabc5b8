// Made-up name (formatting.TextFormat) of Guava's Strings, handing on to it.
package formatting

object TextFormat {
    @JvmStatic fun lenientFormat(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)
}
