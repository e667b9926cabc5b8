/*
 * Serializable block holding ProgramDTO elements with a type, category, subtitle and title. Only
 * blockType is renamed, to block_type.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.iamviva.app.data.model.BlockDTO.Program")
data class ProgramDto(
  @SerialName("block_type") val blockType: String,
  val category: String,
  val subtitle: String,
  val title: String,
  val elements: List<ProgramDTO>,
) : Block {
  /**
   * The text starts with Program, not ProgramDto.
   */
  override fun toString(): String =
      "Program(blockType=$blockType, category=$category, subtitle=$subtitle, title=$title, elements=$elements)"
}
