/*
 * Serializes YourProgramResponse as the optional code and message, handled through
 * BaseResponse.writeSelf, plus a required courses list at index 2. The list serializer is not
 * built here but read from YourProgramResponse.serializers, whose slot 2 both serialize and
 * deserialize cast to a list of SampleCourseDTO. Decoding fills locals by index and marks each in
 * a bitmask. It requires bit 2 and copies code and message onto the built response only when they
 * were present.
 */
package app.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object YourProgramResponseSerializer : GeneratedSerializer<YourProgramResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.YourProgramResponse", this, 3).apply {
    addElement("code", true)
    addElement("message", true)
    addElement("courses", false)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: YourProgramResponse) {
    val structEncoder = encoder.beginStructure(descriptor)
    BaseResponse.writeSelf(value, structEncoder, descriptor)
    // The cast is unchecked; it holds because slot 2 is an ArrayListSerializer of
    // SampleCourseDTOSerializer.
    structEncoder.encodeSerializableElement(descriptor, 2, YourProgramResponse.serializers[2] as KSerializer<List<SampleCourseDTO>>,
        value.courses)
    structEncoder.endStructure(descriptor)
  }

  /**
   * Slot 2 is unwrapped with !!, which depends on that entry being non-null, unlike slots 0 and 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer,
    YourProgramResponse.serializers[2]!!
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): YourProgramResponse {
    // Holds the companion's array for the loop, where only slot 2 is read.
    val cachedSerializers = YourProgramResponse.serializers
    var bitMask_ = 0
    val localCode: Int
    val localMessage: String?
    val localCourses: List<SampleCourseDTO>?
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localCode_ = 0
    var localMessage_ : String? = null
    var localCourses_ : List<SampleCourseDTO>? = null
    loop@ while(true) {
      input_ = struct_.decodeElementIndex(descriptor)
      when (input_) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          localCode_ = struct_.decodeIntElement(descriptor, 0)
          bitMask_ = bitMask_ or (1 shl 0)
        }
        1 -> {
          localMessage_ = struct_.decodeStringElement(descriptor, 1)
          bitMask_ = bitMask_ or (1 shl 1)
        }
        2 -> {
          localCourses_ = struct_.decodeSerializableElement(descriptor, 2, cachedSerializers[2] as KSerializer<List<SampleCourseDTO>>, 
                              localCourses_)
          bitMask_ = bitMask_ or (1 shl 2)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localCode = localCode_
    localMessage = localMessage_
    localCourses = localCourses_
    struct_.endStructure(descriptor)
    // "courses" is required; "code" and "message" keep their defaults when absent
    if ((bitMask_ and 4) != 4) throwMissingFieldException(bitMask_, 4, descriptor)
    // Example: {"courses": []} gives mask 4, passes the check, and yields an empty list with code
    // and message left at their BaseResponse values. Input without courses has a mask of at most 3
    // and throws.
    return YourProgramResponse(courses = localCourses!!).apply {
    if((1 and bitMask_) != 0) { this.code = localCode }
    if((2 and bitMask_) != 0) { this.message = localMessage!! }
    }
  }
}
