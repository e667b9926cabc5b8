// Stands in for EmojiCompat's metadata loader, its font-request loader and the callback that ends the loading thread.
package app.task

import android.content.Context
import android.content.pm.ProviderInfo
import codec.Encoder
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

interface Initializer {
    fun initialize(callback: Encoder)
}

// Loads the emoji font from the provider found on the device, on the executor set before.
class MetaDataRadioGroup(val context: Context, val provider: ProviderInfo) : Initializer {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    override fun initialize(callback: Encoder) {
        // An executor not set before throws here, where EmojiCompat's loader makes its own
        // background executor.
        val executor = synchronized(lock) { executor!! }
        executor.execute {
            // This stub always fails, where EmojiCompat's loader fetches the font.
            callback.onFailed(RuntimeException("Unable to open the emoji font of ${provider.authority}"))
        }
    }
}

// Hands the outcome on, then shuts the loading executor down.
class RedemptionDisplayMarker(val callback: Encoder, val executor: ThreadPoolExecutor) : Encoder {
    override fun onLoaded(metadata: Any) {
        try {
            callback.onLoaded(metadata)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
