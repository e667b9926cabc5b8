/*
 * Response that wraps one StartCourseDto under the JSON key course and extends BaseResponse.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.iamviva.app.data.model.StartCourseDetailResponse")
data class StartCourseDetailResponse(
  @SerialName("course") val courseDetail: StartCourseDto,
) : BaseResponse()
