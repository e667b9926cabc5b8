// Stand-in for Compose's font callback that resumes a suspended font load.
package app.fonts

import android.graphics.Typeface
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FontCallback(private val cont: CancellableContinuation<Typeface>, private val font: FontSource) {
    fun onRetrieved(typeface: Typeface) {
        cont.resume(typeface)
    }

    fun onFailed(reason: Int) {
        cont.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }
}
