// Stand-in for androidx.core's ContentCaptureSessionCompat: a view's content-capture session, kept with the view it serves.
package androidx.core.view.contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureSessionCompat private constructor(val session: ContentCaptureSession, val host: View) {
    companion object {
        @JvmStatic
        fun toContentCaptureSessionCompat(session: ContentCaptureSession, host: View) = ContentCaptureSessionCompat(session, host)
    }
}
