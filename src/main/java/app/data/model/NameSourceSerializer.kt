/*
 * Chooses the concrete NameSource type for a JSON object by checking which key it contains.
 */
package app.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object NameSourceSerializer : JsonContentPolymorphicSerializer<NameSource>(NameSource::class) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<NameSource> {
    val json = element.jsonObject
    // Key name is checked first, so an object with both name and locale_code decodes as NameDto.
    // An object with neither key throws. jsonObject throws on input that is not an object.
    return when {
      "name" in json -> NameDto.serializer()
      "locale_code" in json -> Language.serializer()
      else -> throw Exception("ERROR: Serializer not implemented")
    }
  }
}
