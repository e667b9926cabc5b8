/*
 * Checks that the emoji font load reports failure through the Encoder callback when no font
 * provider exists. The callback puts the throwable and the current thread's name into a future,
 * and the test waits on that future. The thread name shows that onFailed runs on the load's own
 * worker thread.
 */
package app.task

import codec.Encoder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The graph's context module also starts the emoji font load, on a worker of its own.
@RunWith(RobolectricTestRunner::class)
class PackageQueryTest {
    @Test
    fun withoutAnEmojiFontProviderTheLoadFailsOnItsWorker() {
        val failure = CompletableFuture<Pair<Throwable?, String>>()
        PackageQuery(RuntimeEnvironment.getApplication(), 0).initialize(object : Encoder {
            override fun onLoaded(metadata: Any) {}

            override fun onFailed(throwable: Throwable?) {
                failure.complete(throwable to Thread.currentThread().name)
            }
        })
        // Waits at most five seconds, so a callback that never fires fails the test with a timeout
        // instead of hanging it.
        val (error, thread) = failure.get(5, TimeUnit.SECONDS)
        assertEquals("EmojiCompat font provider not available on this device.", error!!.message)
        assertEquals("EmojiCompatInitializer", thread)
    }
}
