// Minified name (V7.j_2) of kotlinx-serialization's serializer caches: by class ([a], [b] for nullable types) and by class
// with type arguments ([c], [d]); a failed lookup is kept as an o7.m_2.
package V7

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

class SerializerCache(private val nullable: Boolean) {
    private val byClass = ConcurrentHashMap<KClass<*>, Any>()
    private val byArguments = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun KSerializer<*>.orNullable(): KSerializer<*> = if (nullable) (this as KSerializer<Any>).nullable else this

    /** The class's own serializer, or null. */
    fun e(kClass: KClass<*>): KSerializer<*>? =
        byClass.getOrPut(kClass) { kClass.serializerOrNull()?.orNullable() ?: Unit } as? KSerializer<*>

    /** The serializer of the class with these type arguments, or an o7.m_2 holding why there is none. */
    fun E(kClass: KClass<*>, types: List<KType>): Any? = byArguments.getOrPut(kClass to types) {
        try {
            EmptySerializersModule().serializer(kClass, types.map { serializer(it) }, false).orNullable()
        } catch (e: Exception) {
            o7.m_2(e)
        }
    }
}

object j_2 {
    @JvmField val a = SerializerCache(false)
    @JvmField val b = SerializerCache(true)
    @JvmField val c = SerializerCache(false)
    @JvmField val d = SerializerCache(true)
}

/** Minified name of kotlinx-serialization's PolymorphicSerializer. */
typealias d_2 = kotlinx.serialization.PolymorphicSerializer<*>
