package app.data.model

import kotlinx.serialization.Serializable

/**
 * All four Block fields are required strings and none has a default.
 */
@Serializable
data class Default(
    override val blockType: String,
    override val category: String,
    override val subtitle: String,
    override val title: String,
): Block
