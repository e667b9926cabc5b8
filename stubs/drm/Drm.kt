// Stands in for media3's DRM session event dispatcher and listener.
package drm

import source.MediaPeriodKey

class DrmEventDispatcher(@JvmField val windowIndex: Int, @JvmField val periodId: MediaPeriodKey?)

interface DrmEventListener {
    fun onSessionError(windowIndex: Int, periodId: MediaPeriodKey?, error: Exception?)
}

// media3's MediaDrmCallbackException: a DRM request that failed, with its cause.
class CallbackFailure(cause: Throwable) : java.io.IOException(cause)
