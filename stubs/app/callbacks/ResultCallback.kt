// Stands in for the image library's merged Parcelable creators; kind 17 reads an image.cache.CacheKey.
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import image.cache.CacheKey

class ResultCallback(val kind: Int) : Parcelable.Creator<CacheKey> {
    override fun createFromParcel(parcel: Parcel): CacheKey {
        val key = parcel.readString()!!
        val extras = LinkedHashMap<String, String>()
        repeat(parcel.readInt()) { extras[parcel.readString()!!] = parcel.readString()!! }
        return CacheKey(key, extras)
    }

    override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
}
