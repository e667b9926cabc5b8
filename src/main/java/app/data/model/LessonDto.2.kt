package app.data.model

import kotlinx.serialization.Serializable

/**
 * Unlike ProgramDto, block_type is not mapped here, so JSON must use the key "blockType".
 */
@Serializable
data class LessonDto(
    override val blockType: String,
    override val category: String,
    override val subtitle: String, override val title: String,
    override val elements: List<Block>
) : Block {
  /**
   * Lesson prefix in toString differs from the class name; log readers should search for it, not
   * LessonDto.
   */
  override fun toString(): String =
      "Lesson(blockType=$blockType, category=$category, subtitle=$subtitle, title=$title, elements=$elements)"
}
