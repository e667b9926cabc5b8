// Minified name (Z7.c0_2) of kotlinx-serialization's platform helpers: a type's class, and whether a class is served polymorphically.
package Z7

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * i only casts, so a type parameter throws ClassCastException, while the library throws
 * IllegalArgumentException.
 */
object c0_2 {
    /** The class a type names (kclass). */
    @JvmStatic fun i(type: KType): KClass<*> = type.classifier as KClass<*>

    /** Whether a class without its own serializer is served by the polymorphic one: interfaces are. */
    @JvmStatic fun h(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
