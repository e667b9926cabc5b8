/*
 * Serializes SubscriptionPurchasedResponse as the optional code and message from BaseResponse plus
 * a required subscription element, which fills the status property. Encoding delegates indices 0
 * and 1 to BaseResponse.writeSelf and writes index 2 with the DTO's plugin serializer. Decoding
 * records each element in a bitmask and requires only bit 2. It then sets code and message on the
 * new object only if their bits are set.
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
object SubscriptionPurchasedResponseSerializer : GeneratedSerializer<SubscriptionPurchasedResponse> {
  /**
   * In encoded data the element is named by the key subscription here, not by the property name
   * status.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.iamviva.app.data.model.SubscriptionPurchasedResponse", this, 3).apply {
    addElement("code", true)
    addElement("message", true)
    addElement("subscription", false)
  }

  override fun serialize(encoder: Encoder, `value`: SubscriptionPurchasedResponse) {
    val structEncoder = encoder.beginStructure(descriptor)
    BaseResponse.writeSelf(value, structEncoder, descriptor)
    // The DTO is written as a nested structure by its own serializer.
    structEncoder.encodeSerializableElement(descriptor, 2, SubscriptionPurchasedDTO.serializer(),
        value.status)
    structEncoder.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer, 
    SubscriptionPurchasedDTO.serializer()
  )

  override fun deserialize(decoder: Decoder): SubscriptionPurchasedResponse {
    var bitMask_ = 0
    val localCode: Int
    val localMessage: String?
    val localSubscription: SubscriptionPurchasedDTO?
    val struct_ = decoder.beginStructure(descriptor)
    var input_ : Int
    var localCode_ = 0
    var localMessage_ : String? = null
    var localSubscription_ : SubscriptionPurchasedDTO? = null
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
          // Index 2 decodes a full SubscriptionPurchasedDTO, so a failure inside it, such as a
          // missing expired_at, surfaces from this call.
          localSubscription_ = struct_.decodeSerializableElement(descriptor, 2, SubscriptionPurchasedDTO.serializer(), localSubscription_)
          bitMask_ = bitMask_ or (1 shl 2)
        }
        else -> throw UnknownFieldException(input_)
      }
    }
    localCode = localCode_
    localMessage = localMessage_
    localSubscription = localSubscription_
    struct_.endStructure(descriptor)
    // "subscription" is required; "code" and "message" keep their defaults when absent
    if ((bitMask_ and 4) != 4) throwMissingFieldException(bitMask_, 4, descriptor)
    // Example: code and subscription present gives mask 0b101 = 5; 5 and 4 is 4, so the check
    // passes, code is copied, and message stays as BaseResponse sets it.
    return SubscriptionPurchasedResponse(status = localSubscription!!).apply {
    if((1 and bitMask_) != 0) { this.code = localCode }
    if((2 and bitMask_) != 0) { this.message = localMessage!! }
    }
  }
}
