/*
 * Carries one course with its lessons and is read and written through CourseDetailDTOSerializer
 * instead of a generated serializer.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A course with its state and lessons; both colours are optional on input.
 */
@Serializable(with = CourseDetailDTOSerializer::class)
data class CourseDetailDTO(
    val bgColor: ColorName = ColorName.Stone,
    val currentState: String,
    val fnColor: ColorName = ColorName.WarmBlack,
    val id: Int,
    val lessons: List<LessonDTO>,
    val lessonsCount: String,
    val logo: String,
    val name: String,
) {
    companion object {
        /**
         * Holds one slot per property in declaration order. Slots 0 and 2 hold the colour
         * serializer, slot 4 holds the lessons list, and null marks the plain string and int
         * fields.
         */
        val serializers: Array<KSerializer<*>?> =
            arrayOf(ColorName.serializer(), null, ColorName.serializer(), null, ListSerializer(LessonDTOSerializer), null, null, null)
    }
}
