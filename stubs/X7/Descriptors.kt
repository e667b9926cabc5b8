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
