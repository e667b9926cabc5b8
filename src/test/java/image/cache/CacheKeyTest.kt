/*
 * Writes a CacheKey to a Parcel, rewinds it and reads it back through CREATOR, expecting an equal
 * key; a key with the same URL but other extras must not be equal.
 */
package image.cache

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheKeyTest {
    @Test
    fun keyTravelsThroughParcelAndDiffersByExtras() {
        val key = CacheKey("https://a/b.png", mapOf("size" to "64", "tint" to "red"))
        val parcel = Parcel.obtain()
        key.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(key, CacheKey.CREATOR.createFromParcel(parcel))
        assertNotEquals(key, CacheKey("https://a/b.png", mapOf("size" to "32")))
    }
}
