/*
 * Defines a serializable course detail destination in which only id is required and the display
 * fields have defaults. Its companion holds a serializer map for ColorName and a clickable box
 * helper.
 */
package app.coursedetail

import androidx.compose.foundation.clickable
import app.account.SerializableNavType
import json.JsonProvider
import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

@Serializable
@SerialName("course_detail")
data class CourseDetailScreen(
    val id: Int,
    val title: String = "",
    val subtitle: String? = null,
    val logo: String = "",
    val backgroundColor: ColorName = ColorName.Stone,
    val textColor: ColorName = ColorName.WarmBlack
) {
    companion object {
        /**
         * Maps the ColorName type to a SerializableNavType built from JsonProvider.provide() and
         * the value 2.
         */
        val serializersByType = mapOf(
            typeOf<ColorName>() to SerializableNavType(JsonProvider.provide(), 2)
        )

        /** The player's action button, as FooterComposable's kind 1 calls it: a tap runs [onClick]. */
        @JvmStatic
        fun PlayerActionButton(modifier: uicore.ModifierCompanion?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            // A null modifier falls back to the plain Modifier before clickable is added, so a tap
            // still reaches onClick.
            androidx.compose.foundation.layout.Box((modifier ?: androidx.compose.ui.Modifier).clickable { onClick() })
        }
    }
}

typealias CourseDetailRoute = CourseDetailScreen
