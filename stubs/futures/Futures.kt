// Stands in for Guava's future helpers under the names the media session code uses, handed on to Guava.
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

typealias ObservableFuture = ListenableFuture<*>

typealias ResultTransform = com.google.common.base.Function<Any?, Any?>

object CancelledState

open class BaseFuture : AbstractFuture<Any?>() {
    val state: Any? get() = if (isCancelled) CancelledState else null

    fun setValue(value: Any?) = set(value)

    public override fun set(value: Any?) = super.set(value)

    public override fun setException(throwable: Throwable) = super.setException(throwable)
}

class ResultFuture : BaseFuture()

enum class SameThreadExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

// Hands a completed future's value or failure to the callback.
class FutureCallbackRunner(val future: Future<*>, kind: Int, val callback: FutureCallback<Any?>) : Runnable {
    override fun run() {
        // Only ExecutionException reaches onFailure: a cancelled future's CancellationException is
        // thrown from run, whereas Guava's callback listener hands it to onFailure too.
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        }
        callback.onSuccess(value)
    }
}
