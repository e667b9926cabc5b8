package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NameDto(override val name: String) : NameSource {
  companion object

  /**
   * toString prints as Name(...), not NameDto(...), in logs.
   */
  override fun toString(): String = "Name(name=$name)"
}
