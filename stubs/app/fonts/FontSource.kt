// Stand-in for Compose's ResourceFont: a font resource, its loading strategy and variation settings.
package app.fonts

/**
 * Unlike Compose's ResourceFont, this has no weight or style, so toString leaves them out.
 */
class FontSource(
    val id: Int,
    val loadingStrategy: Int = 0,
    val settings: List<String> = emptyList(),
) {
    override fun toString(): String = "ResourceFont(resId=$id, loadingStrategy=$loadingStrategy)"
}
