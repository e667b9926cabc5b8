// Made-up names (package navroutes) of Jetpack Navigation's generateNavArguments and of its decoder of a route from a
// SavedStateHandle (SavedStateHandleDecoder), whose values are already typed.
package navroutes

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.serialization.routeArguments
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KType

object RouteArgs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun generate(serializer: KSerializer<*>, typeMap: Map<*, *>): List<NamedNavArgument> =
        routeArguments(serializer, typeMap as Map<KType, NavType<*>>).map { NamedNavArgument(it.key, it.value) }
}

/** Reads a route's fields from [handle] by name; [types] gives each argument's NavType. */
class RouteDecoder(private val handle: SavedStateHandle, val types: Map<Any?, Any?>) : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var index = -1
    private var name = ""

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (++index < descriptor.elementsCount) {
            name = descriptor.getElementName(index)
            if (name in handle) return index
        }
        return CompositeDecoder.DECODE_DONE
    }

    private fun get(): Any? = handle.get<Any?>(name)

    @Suppress("UNCHECKED_CAST")
    override fun <V> decodeSerializableValue(deserializer: DeserializationStrategy<V>): V =
        if (index < 0 || deserializer.descriptor.kind == SerialKind.ENUM && get() is String) deserializer.deserialize(this) else get() as V

    override fun decodeValue(): Any = get()!!
    override fun decodeNotNullMark(): Boolean = get() != null
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(get() as String)
}
