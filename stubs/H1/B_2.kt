// Minified name (H1.B_2) of one merged class: activity's result contracts, where kind 2, the one called, is ActivityResultContracts.RequestPermission,
// and kotlinx-serialization's buildSerialDescriptor with (t) and without (u) a builder block.
package H1

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class B_2(@JvmField val kind: Int) : androidx.activity.result.contract.ActivityResultContracts.RequestPermission() {
    @OptIn(InternalSerializationApi::class)
    companion object {
        @JvmStatic
        fun t(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Any?): SerialDescriptor =
            buildSerialDescriptor(name, kind, *typeParameters) { builder(this) }

        @JvmStatic
        fun u(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
            buildSerialDescriptor(name, kind, *typeParameters)
    }
}
