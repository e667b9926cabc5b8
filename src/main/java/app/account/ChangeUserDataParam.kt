/*
 * Names the four editable account fields and maps each to its label; the exhaustive when stops a
 * new constant compiling without one.
 */
package app.account

import com.iamviva.app.R
import kotlinx.serialization.Serializable

/**
 * The account field a change screen edits, in the order the screen's messages follow.
 */
@Serializable
enum class ChangeUserDataParam {
    NAME, EMAIL, PHONE, LANGUAGE;

    /** The field's label. */
    fun resId() = when (this) {
        NAME -> R.string.layout_name
        EMAIL -> R.string.layout_email
        PHONE -> R.string.layout_phone_number
        LANGUAGE -> R.string.layout_language
    }
}
