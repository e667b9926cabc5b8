// Made-up name (dispatch.HandlerScheduler) of a holder of the main-thread Handler that posts delayed tasks.
package dispatch

import android.os.Handler

interface HandlerScheduler {
    val handler: Handler
}
