package programdetail

import app.account.SerializableNavType
import json.JsonProvider
import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

/** Navigation route of the program detail screen. */
@Serializable
@SerialName("program_detail")
data class ProgramDetailScreen(
    val id: Int,
    val image: String = "",
    val title: String = "",
    val coursesCount: Int = 0,
    val backgroundColor: ColorName = ColorName.Stone
) {
    /**
     * ColorName is not a primitive route argument, so it is carried as JSON through this map;
     * toRoute needs the same map to decode it.
     */
    companion object {
        /** Nav types for the route arguments that are not primitives. */
        val typeMap = mapOf(typeOf<ColorName>() to SerializableNavType(JsonProvider.provide(), 2))
    }
}
