/*
 * Decodes the phone mask list from a raw JSON resource.
 */
package app.billing

import android.content.Context
import app.data.model.PhoneMask
import com.iamviva.app.R
import json.JsonProvider
import kotlinx.serialization.builtins.ListSerializer

// The countries' dialling codes and phone masks, read once from the raw resource.
class AppServices(val context: Context) {
    /**
     * lazy defers reading until first access and runs it once; if decoding throws, the next access
     * tries again.
     */
    val lazyDelegate = lazy {
        val text = context.resources.openRawResource(R.raw.phone_masks).bufferedReader().use { it.readText() }
        JsonProvider.provide().decodeFromString(ListSerializer(PhoneMask.serializer()), text)
    }
}
