/*
 * Serializable lesson block whose elements are LessonDTO items, encoded through
 * BlockLessonSerializer instead of a generated serializer.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = BlockLessonSerializer::class)
data class LessonDto(
    val blockType: String,
    val category: String,
    val subtitle: String, val title: String,
    val elements: List<LessonDTO>
) : Block {
  companion object {
    /**
     * Five entries, one per constructor property in order: only elements, at index 4, gets a
     * serializer, a list of LessonDTOSerializer; the four strings get null.
     */
    val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, ListSerializer(LessonDTOSerializer))
  }

  override fun toString(): String =
      "Lesson(blockType=$blockType, category=$category, subtitle=$subtitle, title=$title, elements=$elements)"
}
