/*
 * Serializes ErrorResponse by passing both directions to BaseResponseSerializer, then wrapping the
 * decoded base back up as an ErrorResponse.
 */
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Indices 0 and 1 are code and message, both optional, as in BaseResponseSerializer, which reads
 * and writes them.
 */
@OptIn(ExperimentalSerializationApi::class)
object ErrorResponseSerializer : KSerializer<ErrorResponse> {
    /**
     * Copies the base descriptor's shape under ErrorResponse's own serial name.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptor("com.iamviva.app.data.model.ErrorResponse", BaseResponseSerializer.descriptor)

    /**
     * Decodes a plain base response first, then builds the ErrorResponse from its code and
     * message.
     */
    override fun deserialize(decoder: Decoder): ErrorResponse =
        BaseResponseSerializer.deserialize(decoder).let { ErrorResponse(it.code, it.message) }

    /**
     * An ErrorResponse is a BaseResponse, so the base serializer can write it unchanged.
     */
    override fun serialize(encoder: Encoder, value: ErrorResponse) = BaseResponseSerializer.serialize(encoder, value)
}
