/*
 * Response carrying a list of SampleCourseDTO next to BaseResponse's fields, encoded by
 * YourProgramResponseSerializer.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = YourProgramResponseSerializer::class)
data class YourProgramResponse(
    val courses: List<SampleCourseDTO>,
) : BaseResponse() {
    companion object {
        /**
         * Indexed like the descriptor: null at 0 and 1 and the list serializer at 2, which
         * YourProgramResponseSerializer reads and casts.
         */
        internal val serializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null,
            null,
            ArrayListSerializer(SampleCourseDTOSerializer),
        )
    }
}
