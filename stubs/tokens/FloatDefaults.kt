// Made-up name (tokens.FloatDefaults) of Jetpack Compose material3's FilledButtonTokens, as Button's default colours read them.
package tokens

object FloatDefaults {
    /** ContainerElevation, in dp. */
    const val elevation = 0f
    const val contentColorToken = 1
    const val disabledContainerToken = 2
    const val disabledContentToken = 2
}
