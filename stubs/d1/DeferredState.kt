// Minified name (d1.DeferredState) of androidx.concurrent's CallbackToFutureAdapter.Completer: the future it completes once, its tag and cancellation future.
package d1

import futures.BaseFuture

class DeferredState(future: BaseFuture, var tag: Any?) {
    var attemptedSetting: Boolean = false
    var future: SafeFuture? = SafeFuture(future)
    var cancellationFuture: BaseFuture? = BaseFuture()

    class SafeFuture(val delegate: BaseFuture)
}
