/*
 * Picks the concrete Block deserializer from the object's "block_type" value: "program", "lesson"
 * and "course" get their own serializers, and any other value or a missing key falls back to
 * DefaultBlock.
 */
package app.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object BlockPolymorphicSerializer : JsonContentPolymorphicSerializer<Block>(Block::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out Block> {
        val type = element.jsonObject["block_type"]?.jsonPrimitive?.content
        return when (type) {
            "program" -> ProgramDto.serializer()

            "lesson" -> LessonDto.serializer()
            "course" -> Course.serializer()

            else -> DefaultBlock.serializer()


        }
    }
}
