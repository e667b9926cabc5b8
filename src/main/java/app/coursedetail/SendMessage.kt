package app.coursedetail

import P.U1_2
import P.W1_2

/**
 * Suspends until the holder accepts the wrapped message.
 */
public suspend fun sendMessage(holder: W1_2, message: String) {
    holder.a(U1_2(message))
}
