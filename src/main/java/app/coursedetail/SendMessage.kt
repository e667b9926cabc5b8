/*
 * Wraps the message in U1_2 and hands it to holder.showSnackbar.
 */
package app.coursedetail

import P.U1_2
import P.W1_2

public suspend fun sendMessage(holder: W1_2, message: String) {
    holder.showSnackbar(U1_2(message))
}
