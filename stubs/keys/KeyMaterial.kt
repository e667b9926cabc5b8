// Stands in for Tink's util.SecretBytes (made-up name keys.KeyMaterial): the key's bytes.
package keys

import binary.KeyBytes

class KeyMaterial(@JvmField val keyBytes: KeyBytes)
