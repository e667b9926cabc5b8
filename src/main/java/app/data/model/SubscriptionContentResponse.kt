/*
 * Extends the base response with a user count, a program list and a feedback list. The companion
 * array is indexed like the serializer's descriptor. It holds list serializers at 3 and 4 and null
 * where the serializer uses primitive ones. The mask-taking constructor requires elements 2 to 4
 * and leaves code and message optional.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SubscriptionContentResponseSerializer::class)
class SubscriptionContentResponse : BaseResponse {
    companion object {
        /**
         * SubscriptionContentResponseSerializer reads indices 3 and 4 with !!, so those entries
         * must stay non-null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            ListSerializer(SubscriptionProgramDto.serializer()),
            ListSerializer(FeedbackDTO.serializer())
        )
    }

    val userCount: Int

    val programs: List<SubscriptionProgramDto>

    val feedbacks: List<FeedbackDTO>

    constructor(
        seen0: Int,
        code: Int,
        message: String?,
        userCount: Int,
        programs: List<SubscriptionProgramDto>?,
        feedbacks: List<FeedbackDTO>?
    ) : super(code, message ?: "") {
        // seen0 is the bitmask of decoded fields; the required ones must be set
        val maskBits = 28
        // 28 = 4 + 8 + 16, the bits for user_count, programs and lesson_feedbacks. For example,
        // seen0 = 7 gives 7 and 28 = 4, so it throws, while 31 passes.
        if (28 != (seen0 and 28)) {
            throwMissingFieldException(seen0, maskBits, SubscriptionContentResponseSerializer.descriptor)
        }
        this.userCount = userCount
        this.programs = programs!!
        this.feedbacks = feedbacks!!
    }

    /**
     * Equality and hash ignore the inherited code and message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionContentResponse) return false
        if (userCount != other.userCount) return false
        if (programs != other.programs) return false
        if (feedbacks != other.feedbacks) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userCount.hashCode()
        result = result * 31 + programs.hashCode()
        result = result * 31 + feedbacks.hashCode()
        return result
    }

    override fun toString(): String =
        "SubscriptionContentResponse(userCount=$userCount, programs=$programs, feedbacks=$feedbacks)"
}
