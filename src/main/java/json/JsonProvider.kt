/*
 * Creates a new Json on each call, turning nulls and unknown enum names into property defaults.
 */
package json

import kotlinx.serialization.json.Json

// The JSON format of the backend's bodies: keys the app does not know are skipped.
object JsonProvider {
    fun provide(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
