/*
 * Holds four required strings for a Block, encoded by DefaultBlockSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = DefaultBlockSerializer::class)
data class DefaultBlock(
    val blockType: String,
    val category: String,
    val subtitle: String,
    val title: String,
): Block
