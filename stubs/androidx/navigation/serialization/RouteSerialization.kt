// Stand-in for AndroidX navigation (androidx.navigation.serialization): type-safe routes encoded into and decoded from argument Bundles.
package androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** The NavType of one route field: from the typeMap when its type is there, else a built-in one. */
@Suppress("UNCHECKED_CAST")
internal fun navTypeOf(element: SerialDescriptor, typeMap: Map<KType, NavType<*>>): NavType<Any?> {
    typeMap.entries.firstOrNull { serializer(it.key).descriptor == element }?.let { return it.value as NavType<Any?> }
    // Only these field kinds get a built-in type in this stub, so a field of any other kind needs
    // a typeMap entry or throws; AndroidX also has built-in types for arrays and lists of the
    // primitives.
    val type = when (element.kind) {
        PrimitiveKind.INT -> NavType.IntType
        PrimitiveKind.LONG -> NavType.LongType
        PrimitiveKind.FLOAT -> NavType.FloatType
        PrimitiveKind.BOOLEAN -> NavType.BoolType
        PrimitiveKind.STRING -> NavType.StringType
        // Enum fields are kept as their constant names, and parseValue and get hand back that
        // String; AndroidX's enum type parses to the enum constant itself.
        SerialKind.ENUM -> EnumNavType(element)
        else -> throw IllegalArgumentException(
            "Route field of type ${element.serialName} has no NavType: add it to the typeMap"
        )
    }
    return type as NavType<Any?>
}

private class EnumNavType(val descriptor: SerialDescriptor) : NavType<Any?>(false) {
    override fun get(bundle: Bundle, key: String): Any? = bundle.getString(key)
    override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putString(key, (value as? Enum<*>)?.name ?: value as String?)
    override fun parseValue(value: String): Any? = value
}

/** The arguments a route class declares, with their types. */
fun <T> routeArguments(serializer: KSerializer<T>, typeMap: Map<KType, NavType<*>>): Map<String, NavArgument> {
    val d = serializer.descriptor
    return (0 until d.elementsCount).associate { i ->
        val element = d.getElementDescriptor(i)
        d.getElementName(i) to NavArgument(navTypeOf(element, typeMap), element.isNullable, d.isElementOptional(i))
    }
}

/** Writes each field of [route] into a Bundle under its name, through its NavType. */
fun <T> encodeToBundle(serializer: SerializationStrategy<T>, route: T, typeMap: Map<KType, NavType<*>>): Bundle =
    encodeToBundle(serializer, route) { navTypeOf(serializer.descriptor.getElementDescriptor(it), typeMap) }

private fun <T> encodeToBundle(serializer: SerializationStrategy<T>, route: T, typeOf: (Int) -> NavType<Any?>): Bundle {
    val bundle = Bundle()
    val d = serializer.descriptor
    val encoder = object : AbstractEncoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        var index = -1

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            this.index = index
            return true
        }

        private fun put(value: Any?) {
            typeOf(index).put(bundle, d.getElementName(index), value)
        }

        override fun <V> encodeSerializableValue(serializer: SerializationStrategy<V>, value: V) {
            if (index < 0) serializer.serialize(this, value) else put(value)
        }

        override fun encodeValue(value: Any) = put(value)
        override fun encodeNull() = bundle.putString(d.getElementName(index), null)
        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
            put(enumDescriptor.getElementName(index))
    }
    encoder.encodeSerializableValue(serializer, route)
    return bundle
}

/** Reads a route back from the Bundle its fields were written to. */
fun <T> decodeFromBundle(deserializer: DeserializationStrategy<T>, bundle: Bundle, typeMap: Map<KType, NavType<*>>): T =
    NamedValueDecoder({ bundle.containsKey(it) }) { d, index -> navTypeOf(d.getElementDescriptor(index), typeMap).get(bundle, d.getElementName(index)) }
        .decodeSerializableValue(deserializer)

/** Reads a route's fields by name: [has] tells which are given, [value] reads the one at an index of the route's descriptor. */
open class NamedValueDecoder(private val has: (String) -> Boolean, private val value: (SerialDescriptor, Int) -> Any?) : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var index = -1
    private lateinit var route: SerialDescriptor

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        route = descriptor
        while (++index < descriptor.elementsCount) {
            if (has(descriptor.getElementName(index))) return index
        }
        return CompositeDecoder.DECODE_DONE
    }

    private fun get(): Any? = value(route, index)

    @Suppress("UNCHECKED_CAST")
    override fun <V> decodeSerializableValue(deserializer: DeserializationStrategy<V>): V =
        if (index < 0 || deserializer.descriptor.kind == SerialKind.ENUM && get() is String) deserializer.deserialize(this) else get() as V

    override fun decodeValue(): Any = get()!!
    override fun decodeNotNullMark(): Boolean = get() != null
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(get() as String)
}

/** The route's path: its serial name, then each argument's serialized value. */
fun <T : Any> generateRouteWithArgs(route: T, typeMap: Map<String, NavType<Any?>>): String {
    @Suppress("UNCHECKED_CAST")
    val serializer = serializer(route::class.java) as KSerializer<T>
    val d = serializer.descriptor
    val bundle = encodeToBundle(serializer, route) { typeMap.getValue(d.getElementName(it)) }
    // Every argument becomes a "/" segment in field order; AndroidX puts optional arguments into a
    // "?name=value" query instead of the path.
    return d.serialName + (0 until d.elementsCount).joinToString("") { i ->
        val type = typeMap.getValue(d.getElementName(i))
        "/" + type.get(bundle, d.getElementName(i))?.let { type.serializeAsValue(it) }
    }
}
