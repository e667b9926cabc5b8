// Minified name (Z7.q0_2) of kotlinx-serialization's StringSerializer (internal there): [b] is its descriptor.
package Z7

import kotlinx.serialization.builtins.serializer

object q0_2 {
    @JvmField val b = String.serializer().descriptor
}
