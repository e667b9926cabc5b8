/*
 * Four-field answer record whose encoding and decoding go through AnswerDTOSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = AnswerDTOSerializer::class)
data class AnswerDTO(val id : Int, val name : String, val position : Int, val selected : Boolean) {
    companion object
}
