/*
 * Pairs a cached Bitmap with a map of extra values of any type, compared and hashed by both fields
 * so equals and hashCode stay consistent.
 */
package image.cache

import android.graphics.Bitmap

open class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        return bitmap == other.bitmap && extras == other.extras
    }
    
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }
    
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
