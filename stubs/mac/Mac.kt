// Stands in for Tink's AES-CMAC and HMAC parameters and keys (package mac), built from their builders' checks;
// Tink's own classes keep their constructors private. The sizes are in bytes; Variant holds both kinds' variants.
package mac

import binary.KeyBytes

enum class Variant { CMAC_TINK, CMAC_CRUNCHY, CMAC_LEGACY, CMAC_NO_PREFIX, HMAC_TINK, HMAC_CRUNCHY, HMAC_LEGACY, HMAC_NO_PREFIX }

/**
 * No size or variant checks here; Tink's builders reject unsupported key and tag sizes.
 */
class AesCmacParameters(val keySize: Int, val tagSize: Int, val variant: Variant)

class AesCmacKey(val parameters: AesCmacParameters, val outputPrefix: KeyBytes)

class HmacParameters(val keySize: Int, val tagSize: Int, val variant: Variant)

class HmacKey(val parameters: HmacParameters, val outputPrefix: KeyBytes)
