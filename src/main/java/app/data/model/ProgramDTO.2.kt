package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.Serializable

/**
 * No SerialName annotations, so JSON keys must match these camelCase names exactly; only
 * shortTitle may be null.
 */
@Serializable
data class ProgramDTO(
    val colorBg: ColorName,
    val colorFt: ColorName,
    val coursesCount: Int,
    val fullTitle: String,
    val id: Int,
    val image: String,
    val shortTitle: String?,
)
