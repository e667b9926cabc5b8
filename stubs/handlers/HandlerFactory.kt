// Made-up name (handlers.HandlerFactory) of androidx.core's HandlerCompat.Api28Impl: an asynchronous Handler.
package handlers

import android.os.Handler
import android.os.Looper

object HandlerFactory {
    @JvmStatic fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
