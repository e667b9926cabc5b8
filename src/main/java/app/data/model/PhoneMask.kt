/*
 * Phone-format entry for one country: its continent, dialling code, flag image URL, placeholder
 * and list of mask strings.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = PhoneMaskSerializer::class)
data class PhoneMask(
    val continent: String, val ddi: Int, val flagUrl: String, val masks: List<String>,
    val country: String,
    val placeholder: String
) {
    companion object {
        /**
         * Each array slot matches a constructor parameter in order; only masks, at index 3, gets a
         * list-of-strings serializer, and every other slot is null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(String.serializer()), null, null)
    }
}
