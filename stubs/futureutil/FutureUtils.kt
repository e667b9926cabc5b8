// Stands in for Guava's Futures under the name the media session code uses, handed on to Guava.
package futureutil

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future

object FutureUtils {
    @JvmStatic
    fun getDone(future: Future<*>): Any? = Futures.getDone(future)

    @JvmStatic
    fun immediateFuture(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
