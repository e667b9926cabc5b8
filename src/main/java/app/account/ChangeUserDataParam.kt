package app.account

import kotlinx.serialization.Serializable

/**
 * The account field a change screen edits, in the order the screen's messages follow.
 */
@Serializable
enum class ChangeUserDataParam { NAME, EMAIL, PHONE, LANGUAGE }
