// Stands in for a minified class with two uses: the in-app review manager over the activity
// provider, and the analytics tracker's options (no provider).
package io.sentry.internal.debugmeta

import app.billing.QuizzesRepository
import review.CallAwareActivityProvider
import storage.TokenStore

class c_2 @JvmOverloads constructor(val provider: CallAwareActivityProvider? = null)
{
    // Third use: the analytics service manager's holder of its dispatch handler.
    @JvmField
    var u_3: Any? = null

    // Fourth use: the quiz submission repository, the quizzes API in u_3 (as the quiz screen reads it) and the token store.
    @JvmField
    var tokenStore: TokenStore? = null

    constructor(quizzesRepository: QuizzesRepository, tokenStore: TokenStore) : this() {
        u_3 = quizzesRepository
        this.tokenStore = tokenStore
    }

    // Fifth use: Sentry's TracingHeaders, built with kind 23 from the sentry-trace header (u_3) and the baggage header (v).
    @JvmField
    var v: Any? = null

    constructor(traceHeader: Any?, kind: Int, baggageHeader: Any?) : this() {
        u_3 = traceHeader
        v = baggageHeader
    }

    // First use, Play In-App Review's ReviewManager: the flow is granted with an opaque ReviewInfo, and shown at
    // once; each activity it is shown in is recorded in shown.
    val shown = ArrayList<android.app.Activity>()

    fun requestReviewFlow(): W4.IconSchema = W4.IconSchema(true, Any())

    fun launchReviewFlow(activity: android.app.Activity, reviewInfo: Any?): W4.IconSchema {
        shown.add(activity)
        return W4.IconSchema(true, null)
    }
}
