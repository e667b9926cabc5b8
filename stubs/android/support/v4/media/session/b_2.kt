// Minified name (android.support.v4.media.session.b_2, a merged class) of kotlinx-serialization's lookups of the serializers of a
// type's arguments and of a class with argument serializers.
package android.support.v4.media.session

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object b_2 {
    /** serializersForParameters: each argument's serializer; with [failOnMissing] a missing one throws, else the result is null. */
    @JvmStatic
    fun s(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        if (failOnMissing) types.map { module.serializer(it) } else types.map { module.serializerOrNull(it) ?: return null }

    /** parametrizedSerializerOrNull: the class's serializer built from its argument serializers, or null. */
    @JvmStatic
    fun n(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<*>? =
        try {
            kotlinx.serialization.modules.EmptySerializersModule().serializer(kClass, serializers, false)
        } catch (e: Exception) {
            null
        }
}
