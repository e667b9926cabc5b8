/*
 * Builds a polymorphic serializer over Any; it works only for subclasses registered in the
 * serializers module.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

// Serializers for model values whose class is known only at use.
object ModelSerializers {
    fun create(): KSerializer<Any> = PolymorphicSerializer(Any::class)
}
