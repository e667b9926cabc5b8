/*
 * Wraps one name as a NameSource, encoded by UpdateUserDataRequestNameSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = UpdateUserDataRequestNameSerializer::class)
data class NameDto(val name: String) : NameSource {
  companion object {}

  override fun toString(): String = "Name(name=$name)"
}
