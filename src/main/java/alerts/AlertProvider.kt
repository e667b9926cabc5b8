/*
 * Holds an optional context; the no-argument constructor leaves it null.
 */
package alerts

import android.content.Context

/** The paywall's alert provider: release builds hand it the context (ProviderSwitch case 14), others none. */
class AlertProvider(val context: Context?) {
    constructor() : this(null)
}
