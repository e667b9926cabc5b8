/*
 * Reads and writes a ChangeUserDataRoute as a structure named change_user_data with one required
 * element, param. The serializer for param is taken from ChangeUserDataRoute.childSerializers at
 * index 0. Decoding loops over element indices until DECODE_DONE and then builds the route.
 * Encoding writes that single element.
 */
package app.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ChangeUserDataSerializer : GeneratedSerializer<ChangeUserDataRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("change_user_data", this, 1).apply {
            // false marks param as not optional, so the descriptor reports it as required.
            addElement("param", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChangeUserDataRoute.childSerializers[0])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ChangeUserDataRoute {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = ChangeUserDataRoute.childSerializers

        var flag = true
        var bitMask = 0
        var data: ChangeUserDataParam? = null
        while (flag) {
            when (val index = composite.decodeElementIndex(desc)) {
                0 -> {
                    // data is passed back in as the previous value, so a repeated param is decoded
                    // with the earlier result available.
                    data = composite.decodeSerializableElement(
                        desc,
                        0,
                        serializers[0] as KSerializer<ChangeUserDataParam>,
                        data,
                    )
                    bitMask = bitMask or 0x1
                }
                // Any index other than 0 or DECODE_DONE stops decoding with
                // UnknownFieldException(index).
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(desc)
        // If the input never supplied param, data is still null here and the !! throws
        // NullPointerException rather than a missing-field error.
        return ChangeUserDataRoute(
            param = data!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: ChangeUserDataRoute
    ) {
        val desc = descriptor
        val encoding = encoder.beginStructure(desc)
        val serializers = ChangeUserDataRoute.childSerializers

        // Encoding always writes param at index 0, the only element the descriptor declares.
        encoding.encodeSerializableElement(
            desc,
            0,
            serializers[0] as KSerializer<ChangeUserDataParam>,
            value.param
        )
        encoding.endStructure(desc)
    }
}
