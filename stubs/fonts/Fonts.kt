// Stand-in for Compose's font weight, generic font family and platform typeface resolvers.
package fonts

import android.graphics.Typeface

/**
 * Accepts any value, unlike Compose's FontWeight, which requires 1 to 1000.
 */
data class FontWeight(val value: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeight(400)
    }
}

class GenericFamily

interface BaseResponseCompanion {
    fun getTypeface(style: Int, weight: FontWeight): Typeface?
}

interface TypefaceResolver {
    fun findTypeface(basicEditText: GenericFamily, weight: FontWeight, style: Int): Typeface?
}
