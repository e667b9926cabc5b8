package app.data.model

import kotlinx.serialization.Serializable

/**
 * The Discover page as a list of blocks, each picked by its block_type.
 */
@Serializable
data class DiscoverResponse(
    val blocks: List<Block>,
) : BaseResponse()
