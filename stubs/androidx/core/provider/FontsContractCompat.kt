// Stand-in for AndroidX core's FontsContractCompat (androidx.core.provider): a font a provider gives, by weight and slant.
package androidx.core.provider

object FontsContractCompat {
    class FontInfo(val weight: Int, val isItalic: Boolean)
}
