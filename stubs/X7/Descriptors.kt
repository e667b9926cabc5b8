// Minified names (package X7) of kotlinx-serialization's SerialDescriptor and of the kinds polymorphic descriptors take (their instance fields).
package X7

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** PolymorphicKind.OPEN. */
@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val c: SerialKind = PolymorphicKind.OPEN
}

/** SerialKind.CONTEXTUAL. */
@OptIn(ExperimentalSerializationApi::class)
object j_2 {
    @JvmField val c: SerialKind = SerialKind.CONTEXTUAL
}

/** Minified name of kotlinx-serialization's ClassSerialDescriptorBuilder. */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** kotlinx-serialization's ContextDescriptor (internal there): [original] bound to the class [kClass] it serves. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(private val original: g_2, @JvmField val kClass: kotlin.reflect.KClass<*>) : g_2 by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
    override fun equals(other: Any?): Boolean = other is b_2 && original == other.original && other.kClass == kClass
    /**
     * There is no toString here, so this prints as a plain object, while the library's
     * ContextDescriptor shows its kClass and original.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()
}
