// Stands in for SentryAndroid.init: records the options it was started with, sends nothing.
package io.sentry.android.core

import android.content.Context
import monitoring.OptionsCallback

object O_2 {
    var options: OptionsCallback? = null
        private set

    @JvmStatic
    fun b(context: Context, logger: K_2, configuration: OptionsCallback) {
        // Only stores configuration and never calls it, whereas SentryAndroid.init runs it on the
        // options.
        options = configuration
    }
}
