/*
 * Identifies a memory-cache entry by a string key plus a map of string extras. Equality and the
 * hash both use the two fields. It writes itself to a Parcel as the key, then the extras count,
 * then each key and value pair in the map's iteration order.
 */
package image.cache

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.ResultCallback

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable, memorycache.CacheKey {
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count goes before the pairs so a reader knows how many strings follow; an empty map
        // writes 0 and then nothing more.
        parcel.writeInt(extras.size)
        for ((key, value) in extras) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && extras == other.extras
    }
    
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }
    
    override fun toString(): String = "Key(key=$key, extras=$extras)"
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ResultCallback(17)
    }
}
