/*
 * Wraps a single ChangeUserDataParam as a navigation route, serialized through
 * ChangeUserDataSerializer. Its companion provides a type map, which decodes ChangeUserDataParam
 * arguments with a SerializableNavType at index 0, and the child serializer array for the param
 * field.
 */
package app.account

import app.serialization.ColorSerializers
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ChangeUserDataSerializer::class)
class ChangeUserDataRoute(
    val param: ChangeUserDataParam,
) {

    companion object {
        val typeMap =
            mapOf(
                typeOf<ChangeUserDataParam>() to SerializableNavType(ColorSerializers.factory(), 0),
            )
        val childSerializers = arrayOf<KSerializer<*>>(ChangeUserDataParam.serializer())
    }

    /**
     * Equality and hashing depend only on param, so two routes with equal params are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeUserDataRoute)return false
        if(param!=other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ChangeUserDataScreen(param=$param)"
    }
}
