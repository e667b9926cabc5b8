// Made-up name (prf.Lifecycle) of Tink's Prf, joined to it: compute hands on to computeAesCmac.
package prf

import com.google.crypto.tink.prf.Prf

interface Lifecycle : Prf {
    fun computeAesCmac(outputLength: Int, bs: ByteArray): ByteArray

    override fun compute(input: ByteArray, outputLength: Int): ByteArray = computeAesCmac(outputLength, input)
}
