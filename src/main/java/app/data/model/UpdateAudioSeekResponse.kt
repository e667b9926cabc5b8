/*
 * Response to an audio position update. It adds a lesson id, an optional seek value and a
 * completed flag to the code and message it passes up to BaseResponse, both of which default to 0
 * and empty.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = UpdateAudioSeekResponseSerializer::class)
data class UpdateAudioSeekResponse(
    override var code: Int = 0,
    override var message: String = "",
    val lessonId: Int,
    val seek: Double?,
    val completed: Boolean,
) : BaseResponse(code, message) {
    // Equality, hashing and text form cover only this response's own fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAudioSeekResponse) return false
        return lessonId == other.lessonId && seek == other.seek && completed == other.completed
    }

    /**
     * Fields are combined with a multiplier of 31, and a null seek adds 0. For example, lessonId
     * 5, seek null and completed true give 31 * (31 * 5) + 1231 = 6036.
     */
    override fun hashCode(): Int {
        var result = lessonId.hashCode()
        result = 31 * result + (seek?.hashCode() ?: 0)
        result = 31 * result + completed.hashCode()
        return result
    }

    override fun toString(): String =
        "UpdateAudioSeekResponse(lessonId=$lessonId, seek=$seek, completed=$completed)"
}
