// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text.font): a font family, known by its name.
package androidx.compose.ui.text.font

open class FontFamily(val name: String) {
    override fun toString() = name

    companion object {
        val Default = FontFamily("Default")
    }
}
