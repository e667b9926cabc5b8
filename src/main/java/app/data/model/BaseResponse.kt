/*
 * Base for server responses that carry a numeric code and a message. Both have defaults, so either
 * may be absent from input. Subclass serializers call writeSelf first, so the two shared fields
 * are written the same way everywhere.
 */
package app.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
open class BaseResponse(
    open var code: Int = 0,
    open var message: String = "",
) {
    companion object {

        /**
         * Writes the shared code and message elements, skipping values equal to
         * their defaults unless the format asks for defaults to be encoded.
         */
        @JvmStatic
        fun writeSelf(
            self: BaseResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            // Callers must put code at index 0 and message at index 1 of their descriptor; both
            // subclass serializers here do.
            if (
                output.shouldEncodeElementDefault(serialDesc, 0) ||
                self.code != 0
            ) {
                output.encodeIntElement(
                    serialDesc,
                    0,
                    self.code,
                )
            }
            if (
                output.shouldEncodeElementDefault(serialDesc, 1) ||
                self.message != ""
            ) {
                output.encodeStringElement(
                    serialDesc,
                    1,
                    self.message,
                )
            }
        }
    }
}
