/*
 * Each shared instance is a component factory. When the container calls create, the factory looks
 * up the Executor bound under its qualifier annotation and returns it as a coroutine dispatcher.
 * The container must already hold that qualified Executor binding, and the cast expects the bound
 * object to be an Executor.
 */
package app.executors

import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Factory resolving one of four qualified Executor bindings from the container by type code and
 * wrapping it in a coroutine dispatcher.
 */
class ExecutorProvider(
    val type: Int,
) : ComponentFactory<Any> {

    /**
     * Codes 0, 1 and 2 select the blocking, lightweight and background executors. Any other code,
     * including UI_TYPE's 3 and also 7, falls to the UI thread executor.
     */
    override fun create(container: ComponentContainer): Any {
        return when (type) {
            // asCoroutineDispatcher wraps the executor in a new dispatcher object on each create
            // call.
            BLOCKING_TYPE -> (
                container.get(
                    Qualified(
                        Blocking::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            LIGHTWEIGHT_TYPE -> (
                container.get(
                    Qualified(
                        Lightweight::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            BACKGROUND_TYPE -> (
                container.get(
                    Qualified(
                        Background::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            else -> (
                container.get(
                    Qualified(
                        UiThread::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()
        }
    }

    companion object {
        private const val BACKGROUND_TYPE: Int = 2
        private const val BLOCKING_TYPE: Int = 0
        private const val LIGHTWEIGHT_TYPE: Int = 1
        /**
         * No branch in create names this constant; UI gets the UI executor through the else
         * branch.
         */
        private const val UI_TYPE: Int = 3

        /**
         * These four instances are the only ones created here, one per type code.
         */
        val BLOCKING: ExecutorProvider = ExecutorProvider(BLOCKING_TYPE)

        val LIGHTWEIGHT: ExecutorProvider = ExecutorProvider(LIGHTWEIGHT_TYPE)

        val BACKGROUND: ExecutorProvider = ExecutorProvider(BACKGROUND_TYPE)

        val UI: ExecutorProvider = ExecutorProvider(UI_TYPE)
    }
}
