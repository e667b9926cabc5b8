/*
 * Course block holding four strings and a course list, encoded by CourseBlockSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = CourseBlockSerializer::class)
data class Course(
    val blockType: String,
    val category: String,
    val subtitle: String,
    val title: String,
    val elements: List<BaseCourseDTO>,
) : BlockDTO
