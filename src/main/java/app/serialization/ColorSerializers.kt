/*
 * Hands out the Json from JsonProvider.provide(), asking the provider anew on each call.
 */
package app.serialization

import json.JsonProvider
import kotlinx.serialization.json.Json

// The Json that route arguments are written with.
object ColorSerializers {
    fun factory(): Json = JsonProvider.provide()
}
