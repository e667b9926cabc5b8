// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text.font): font weights.
package androidx.compose.ui.text.font

/**
 * Any Int is accepted here, where Compose requires a weight of 1 to 1000.
 */
data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        /** Minified names: v is the body weight (Normal), w the headline and label weight (Medium). */
        @JvmField val v = Normal
        @JvmField val w = Medium
    }
}
