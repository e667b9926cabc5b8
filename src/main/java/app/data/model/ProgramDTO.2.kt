/*
 * Holds a program summary with two ColorName colours and an optional short title;
 * ProgramDtoSerializer2 handles its encoding.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ProgramDtoSerializer2::class)
data class ProgramDTO(
    val colorBg: ColorName,
    val colorFt: ColorName,
    val coursesCount: Int,
    val fullTitle: String,
    val id: Int,
    val image: String,
    val shortTitle: String?,
) {
    companion object {
        /**
         * Seven slots match the seven properties in order; only colorBg and colorFt get ColorName
         * serializers.
         */
        val serializers: Array<KSerializer<out Any>?> = arrayOf(ColorName.serializer(), ColorName.serializer(), null, null, null, null, null)
    }
}
